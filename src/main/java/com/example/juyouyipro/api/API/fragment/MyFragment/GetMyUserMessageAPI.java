/*
 * Fetches user details with a GET to User/Default.ashx carrying t, uid and muid, and returns them
 * parsed into a MyUserMessageBean. The service comes from
 * RetrofitUtils.getBaseRetrofit(context).create, not the getInstance(context).createReq path used
 * by most of the other requests.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:我的页面展示用户信息
 */
public class GetMyUserMessageAPI {

    public static Observable<MyUserMessageBean> requestMyUesrMessage(Context context,
                                                                     String t,
                                                                     String uid,
                                                                     String muid) {
        // The wrapper is spelled requestMyUesrMessage while the interface method is
        // requestMyUserMessage, so callers must use the wrapper's spelling.
        return RetrofitUtils.getBaseRetrofit(context)
                .create(GetMyUserService.class)
                .requestMyUserMessage(t, uid, muid);
    }

    public interface GetMyUserService {
        @GET("User/Default.ashx")
        Observable<MyUserMessageBean> requestMyUserMessage(@Query("t") String t,
                                                           @Query("uid") String uid,
                                                           @Query("muid") String muid);
    }
}
