/*
 * Uploads a registration avatar as a multipart POST to the user endpoint, with t and uid in the
 * query string and the file as a single part. The raw response body is returned as a String
 * through the string-based Retrofit instance.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.util.RetrofitUtils;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * function name：注册页面上传头像
 */
public class GetZhuceHeaderImgAPI {
    public static Observable<String > upHeaderImgUrl(Context mContext,String t,String uid, MultipartBody.Part part){
        // The wrapper takes uid before the part but passes them in the service's order, file
        // first.
        return RetrofitUtils.getStringBaseRetrofit(mContext).create(GetZhuceHeaderImgService.class)
                            .upHeaderImgUrl(t,part,uid);
    }

    public interface GetZhuceHeaderImgService{
        @Multipart
        @POST(AppInterfaceAddress.user)
        Observable<String> upHeaderImgUrl(@Query("t") String t,
                                          @Part MultipartBody.Part file,
                                          @Query("uid") String uid);
    }
}
