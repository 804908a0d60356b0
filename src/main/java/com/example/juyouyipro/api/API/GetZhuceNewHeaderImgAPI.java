/*
 * Updates one user field, such as the avatar, through a GET to the user endpoint carrying t, uid,
 * tel, field and value, and returns the raw reply as a String.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * function name：ico修改请求
 */
public class GetZhuceNewHeaderImgAPI {
    public static Observable<String > upHeaderImgUrl(Context mContext,String t, String uid, String value, String tel, String field){
        // The wrapper's parameter order differs from the service's: value comes before tel and
        // field here and is moved to last in the call.
        return RetrofitUtils.getStringBaseRetrofit(mContext).create(GetZhuceHeaderImgService.class)
                            .upHeaderImgUrl(t,uid,tel,field,value);
    }

    public interface GetZhuceHeaderImgService{
        @GET(AppInterfaceAddress.user)
        Observable<String> upHeaderImgUrl(@Query("t") String t, @Query("uid") String uid, @Query("tel") String tel, @Query("field") String field, @Query("value") String value);
    }
}
