/*
 * Sends the same twelve query keys to the same order path as GetFabuDinDanAPI and returns the
 * FollowBean reply as an Observable.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//我要发单
public class GetMyWantFaDanAPI {
    /**
     * Unlike GetFabuDinDanAPI's method, this one is static. Every argument is passed on in order,
     * so the String parameters must be given in exactly the declared sequence or values land under
     * the wrong keys.
     */
    public static Observable<FollowBean> requestMyWantFaDanData(Context context, String t, String cid, String cname, String date, String time, String province, String city, String price, String number, String remarks, String uid, String ishide){
        return RetrofitUtils.getInstance(context).createReq(GetMyWantFaDanService.class).requestMyWantFaDanData(t, cid, cname, date, time, province, city, price, number, remarks, uid, ishide);
    }

    public interface GetMyWantFaDanService{
        @GET("Order/Default.ashx")
        Observable<FollowBean> requestMyWantFaDanData(@Query("t") String t, @Query("cid") String cid, @Query("cname") String cname, @Query("date") String date, @Query("time") String time, @Query("province") String province, @Query("city") String city, @Query("price") String price, @Query("number") String number, @Query("remarks") String remarks, @Query("uid") String uid, @Query("ishide") String ishide);
    }
}
