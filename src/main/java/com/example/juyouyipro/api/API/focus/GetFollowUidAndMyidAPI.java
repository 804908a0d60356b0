/*
 * Sends a GET to postFollow/Default.ashx with t, myuid and uid and returns the reply, parsed into
 * FollowBean, through an RxJava Observable from the service that RetrofitUtils creates.
 */
package com.example.juyouyipro.api.API.focus;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetFollowUidAndMyidAPI {
    public interface GetFollowUidAndMyid{
        @GET("postFollow/Default.ashx")
        Observable<FollowBean> requestFollowUidAndMyid(@Query("t") String action,
                                                       @Query("myuid") String myUid,
                                                       @Query("uid") String uid);
    }

    /**
     * No request is sent here. Retrofit's RxJava adapter makes the call when the returned
     * Observable is subscribed, and each new subscription sends it again.
     */
    public static Observable<FollowBean> requestFollowUidAndMyid(Context context,
                                                                 String action,
                                                                 String myUid,
                                                                 String uid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetFollowUidAndMyid.class)
                .requestFollowUidAndMyid(action,myUid,uid);
    }
}
