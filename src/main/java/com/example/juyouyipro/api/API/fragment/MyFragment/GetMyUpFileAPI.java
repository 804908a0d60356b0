/*
 * Uploads one file as a multipart POST, either to user/Default.ashx with a uid or to
 * team/Default.ashx without one, and returns the reply as a MyUpFileBean Observable. Both static
 * methods create the service through RetrofitUtils.getInstance(context).createReq. t, uid and path
 * go in the URL query, and only the file part goes in the body.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.util.RetrofitUtils;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyUpFileAPI {

    public static Observable<MyUpFileBean> upMyUpFile(Context context,
                                                      String t,
                                                      String uid,
                                                      MultipartBody.Part file,
                                                      String path) {
        // The wrapper takes uid before file but the interface takes file before uid, so the
        // arguments are reordered here; each still lands under its own annotated key.
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyUpFileService.class)
                .upMyUpFile(t, file, uid, path);
    }

    public static Observable<MyUpFileBean> upTeamUpFile(Context context,
                                                        String t,
                                                        MultipartBody.Part file,
                                                        String path) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyUpFileService.class)
                .upTeamUpFile(t, file, path);
    }

    public interface GetMyUpFileService {
        @POST("user/Default.ashx")
        @Multipart
        Observable<MyUpFileBean> upMyUpFile(@Query("t") String t,
                                            @Part MultipartBody.Part file,
                                            @Query("uid") String uid,
                                            @Query("path") String path);

        @POST("team/Default.ashx")
        @Multipart
        Observable<MyUpFileBean> upTeamUpFile(@Query("t") String t,
                                              @Part MultipartBody.Part file,
                                              @Query("path") String path);
    }
}
