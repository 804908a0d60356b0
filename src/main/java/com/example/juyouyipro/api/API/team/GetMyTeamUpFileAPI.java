/*
 * Uploads files for a team as a multipart POST to team/Default.ashx, with t and path in the URL
 * query and the file parts in the body. The static method forwards to the list-taking interface
 * method from RetrofitUtils and parses the reply into SingleFieldBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.util.RetrofitUtils;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

//上传队伍文件
//(俱乐部)
public class GetMyTeamUpFileAPI {
    public static Observable<SingleFieldBean> requestMyTeamUpFileData(Context context, String t, String path,
                                                                      List<MultipartBody.Part> file) {
        Observable<SingleFieldBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamUpFileService.class)
                .requestMyTeamUpFileData(t, path, file);
        return call;
    }

    public interface GetMyTeamUpFileService {
        @Multipart
        @POST("team/Default.ashx")
        Observable<SingleFieldBean> requestMyTeamUpFileData(@Query("t") String t,
                                                            @Query("path") String path,
                                                            @Part List<MultipartBody.Part> file);

        @Multipart
        @POST("team/Default.ashx")
        Observable<SingleFieldBean> requestMyTeamUpFileData(@Query("t") String t,
                                                            @Query("path") String path,
                                                            @Part MultipartBody.Part file);
    }


}
