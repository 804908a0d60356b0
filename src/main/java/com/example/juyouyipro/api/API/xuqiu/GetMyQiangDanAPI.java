/*
 * Requests a page of MyQiangDanBean entries for uid. It sends the same query keys (t, uid, page,
 * size) to the same path as GetMyFaDanAPI, so only the values passed differ on the wire, and the
 * reply is parsed into a different bean.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyQiangDanBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//我的抢单列表
public class GetMyQiangDanAPI {
    public static Observable<MyQiangDanBean> requestMyQiangDanData(Context context, String t, String uid, int page, int size) {
        return RetrofitUtils.getInstance(context).createReq(GetMyQiangDanService.class).requestMyQiangDanData(t, uid, page, size);
    }

    public interface GetMyQiangDanService {
        @GET("Order/Default.ashx")
        Observable<MyQiangDanBean> requestMyQiangDanData(@Query("t") String t, @Query("uid") String uid, @Query("page") int page, @Query("size") int size);
    }
}
