/*
 * Requests one page of MyFaDanBean entries for the user uid from the order endpoint. Page and size
 * are ints, so they are always present in the query.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyFaDanBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//我的发单列表
public class GetMyFaDanAPI {
    /**
     * Nothing in this code checks page or size, so zero or negative values reach the server
     * unchanged.
     */
    public static Observable<MyFaDanBean> requestMyFaDanData(Context context, String t, String uid, int page, int size){
        return RetrofitUtils.getInstance(context).createReq(GetMyFaDanService.class).requestMyFaDanData(t, uid, page, size);
    }

    public interface GetMyFaDanService{
        @GET("Order/Default.ashx")
        Observable<MyFaDanBean> requestMyFaDanData(@Query("t") String t, @Query("uid") String uid, @Query("page") int page, @Query("size") int size);
    }
}
