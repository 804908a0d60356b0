/*
 * Fetches a MyFollowListBean from Order/Default.ashx, passing t, uid and myuid as query
 * parameters, through a Retrofit service built by RetrofitUtils.
 */
package com.example.juyouyipro.api.API.focus;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyFollowListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyFollowListAPI {
    public interface GetMyFollowListService{
        @GET("Order/Default.ashx")
        Observable<MyFollowListBean> requestMyFollowListData(
                @Query("t") String requestType,
                @Query("uid") String uid,
                @Query("myuid") String myuid);
    }

    /**
     * The Context comes third, between uid and myuid, while the other focus helpers take it first,
     * so callers must keep this order. The three Strings are sent exactly as given.
     */
    public static Observable<MyFollowListBean> requestMyFollowListData(String requestType, String uid,Context context,String myuid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyFollowListService.class)
                .requestMyFollowListData(requestType,uid,myuid);
    }
}
