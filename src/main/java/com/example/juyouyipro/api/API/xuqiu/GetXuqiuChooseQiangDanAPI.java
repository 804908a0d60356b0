/*
 * Sends oid, uid, pid and puid to the order endpoint and returns the FollowBean reply as an
 * Observable. The static method passes all five strings, t first, to a Retrofit implementation of
 * the nested interface. Because uid, pid and puid are neighbouring Strings, a swapped pair still
 * compiles but goes out under the wrong keys.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//需求方选择抢单人结果
public class GetXuqiuChooseQiangDanAPI {
    public static Observable<FollowBean> requestXuQiuChooseQiangDanData(Context context, String t, String oid, String uid, String pid, String puid){
        return RetrofitUtils.getInstance(context).createReq(GetXuqiuChooseQiangDanService.class).requestXuQiuChooseQiangDanData(t, oid, uid, pid, puid);
    }

    public interface GetXuqiuChooseQiangDanService{
        @GET("Order/Default.ashx")
        Observable<FollowBean> requestXuQiuChooseQiangDanData(@Query("t") String t, @Query("oid") String oid, @Query("uid") String uid, @Query("pid") String pid, @Query("puid") String puid);
    }
}
