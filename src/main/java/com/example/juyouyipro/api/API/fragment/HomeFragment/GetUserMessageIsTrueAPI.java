/*
 * Sends t, tel and uid as query parameters of a GET to user/Default.ashx, using a service built
 * through RetrofitUtils.getInstance(context).createReq, and returns the reply parsed into a
 * UserIsTrueBean Observable.
 */
package com.example.juyouyipro.api.API.fragment.HomeFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetUserMessageIsTrueAPI {

    public static Observable<UserIsTrueBean> requestUserMessageIsTrueData(Context context,
                                                                          String t,
                                                                          String tel,
                                                                          String uid) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetUserMessageIsTrueService.class)
                .requestUserMessageIsTrueData(t, tel, uid);
    }

    public interface GetUserMessageIsTrueService {
        /**
         * Retrofit drops a null tel or uid from the URL instead of sending it empty, so the server
         * sees that key as absent.
         */
        @GET("user/Default.ashx")
        Observable<UserIsTrueBean> requestUserMessageIsTrueData(@Query("t") String t,
                                                                @Query("tel") String tel,
                                                                @Query("uid") String uid);

    }
}
