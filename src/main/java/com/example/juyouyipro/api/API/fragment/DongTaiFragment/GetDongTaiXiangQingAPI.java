/*
 * Fetches a DongtaiXiangqingBean from News/Default.ashx by sending t, uid and nid, and returns the
 * result as an RxJava Observable created through RetrofitUtils. Its query has the same shape as
 * GetDongTaiJubaoAPI; only the declared response type and the t value a caller supplies differ.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiXiangQingAPI {
    public interface GetDongTaiXiangQingService{
        @GET("News/Default.ashx")
        Observable<DongtaiXiangqingBean> requestDongTaiXiangQingData(
                @Query("t") String requestType,
                @Query("uid") String uid,
                @Query("nid") String nid);
    }

    /**
     * As in the Jubao helper, uid comes before nid and Context is last. Both ids are Strings, so a
     * swap is not caught at compile time.
     */
    public static Observable<DongtaiXiangqingBean> requestDongTaiXiangQingData(String requestType,
                                                                               String uid,
                                                                               String nid,
                                                                               Context context){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDongTaiXiangQingService.class)
                .requestDongTaiXiangQingData(requestType,uid,nid);
    }
}
