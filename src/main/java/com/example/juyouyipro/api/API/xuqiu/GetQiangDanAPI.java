/*
 * Sends oid, puid and money to the order endpoint and returns the FollowBean reply. Money is a
 * String, so it goes out exactly as given, and Retrofit leaves any null argument out of the URL.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//抢单
public class GetQiangDanAPI {
    public static Observable<FollowBean> requestQiangDanData(Context context, String t, String oid, String puid, String money) {
        return RetrofitUtils.getInstance(context).createReq(GetQiangDanService.class).requestQiangDanData(t, oid, puid, money);
    }

    public interface GetQiangDanService {
        @GET("Order/Default.ashx")
        Observable<FollowBean> requestQiangDanData(@Query("t") String t, @Query("oid") String oid, @Query("puid") String puid, @Query("money") String money);
    }
}
