/*
 * Sends twelve string fields as query parameters of a GET to the order endpoint and returns the
 * FollowBean reply as an Observable. The method passes every field on, in order, to a Retrofit
 * implementation of the nested interface.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//发需求
public class GetFabuDinDanAPI {
    /**
     * Unlike the other wrappers here, this method is not static, so callers need an instance of
     * GetFabuDinDanAPI. Price and number are passed as text, and nothing here checks their format
     * before sending.
     */
    public Observable<FollowBean> requestFabuDinDanData(Context context,String t, String cid, String cname, String date, String time, String province, String city, String price, String number, String remarks, String uid, String ishide){
        return RetrofitUtils.getInstance(context).createReq(GetFabuDinDanService.class).requestFabuDinDanData(t, cid, cname, date, time, province, city, price, number, remarks, uid, ishide);
    }

    public interface GetFabuDinDanService{
        @GET("Order/Default.ashx")
        Observable<FollowBean> requestFabuDinDanData(@Query("t") String t, @Query("cid") String cid, @Query("cname") String cname, @Query("date") String date, @Query("time") String time, @Query("province") String province, @Query("city") String city, @Query("price") String price, @Query("number") String number, @Query("remarks") String remarks, @Query("uid") String uid, @Query("ishide") String ishide);
    }
}
