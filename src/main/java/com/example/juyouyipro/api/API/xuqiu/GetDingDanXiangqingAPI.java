/*
 * Retrieves the DingDanDetailBean for the record identified by oid from the order endpoint. It
 * returns an Observable produced by a Retrofit implementation of the nested interface, and here
 * Context is the last argument rather than the first.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.activity.DingDanDetailBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获取订单详情
public class GetDingDanXiangqingAPI {
    public static Observable<DingDanDetailBean> requestDingDanDetialData(String t, String oid, Context context) {
        return RetrofitUtils.getInstance(context).createReq(GetDingDanXiangQingService.class).requestDingDanDetialData(t, oid);
    }

    public interface GetDingDanXiangQingService {
        @GET("Order/Default.ashx")
        Observable<DingDanDetailBean> requestDingDanDetialData(@Query("t") String t, @Query("oid") String oid);
    }
}
