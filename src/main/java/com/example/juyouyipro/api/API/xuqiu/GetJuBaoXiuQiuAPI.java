/*
 * Sends uid and oid to the order endpoint and returns the FollowBean reply as an Observable. Other
 * order requests in this package use the same path, so only the query values sent set this request
 * apart.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//举报需求订单
public class GetJuBaoXiuQiuAPI {
    public static Observable<FollowBean> requestJuBaoXiuQiuData(Context context, String t, String uid, String oid){
        return RetrofitUtils.getInstance(context).createReq(GetJuBaoXiuQiuService.class).requestJuBaoXiuQiuData(t, uid, oid);
    }

    public interface GetJuBaoXiuQiuService{
        @GET("Order/Default.ashx")
        Observable<FollowBean> requestJuBaoXiuQiuData(@Query("t") String t, @Query("uid") String uid, @Query("oid") String oid);
    }
}
