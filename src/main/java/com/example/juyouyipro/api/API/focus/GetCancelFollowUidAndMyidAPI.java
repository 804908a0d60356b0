/*
 * Sends t, myuid and uid as query parameters to postFollow/Default.ashx and returns the FollowBean
 * reply as an Observable. The request is built exactly like the one in GetFollowUidAndMyidAPI, so
 * on the wire the two differ only by the action string the caller passes as t.
 */
package com.example.juyouyipro.api.API.focus;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetCancelFollowUidAndMyidAPI {
    public interface GetCancelFollowUidAndMyid{
        @GET("postFollow/Default.ashx")
        Observable<FollowBean> requestCancelFollowUidAndMyid(@Query("t") String action,
                                                             @Query("myuid") String myUid,
                                                             @Query("uid") String uid);
    }

    /**
     * myUid and uid are both Strings bound by position, so passing them reversed gives a valid
     * request about different ids.
     */
    public static Observable<FollowBean> requestCancelFollowUidAndMyid(Context context,
                                                                       String action,
                                                                       String myUid,
                                                                       String uid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetCancelFollowUidAndMyid.class)
                .requestCancelFollowUidAndMyid(action,myUid,uid);
    }
}
