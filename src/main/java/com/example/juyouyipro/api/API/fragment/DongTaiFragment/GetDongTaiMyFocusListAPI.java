/*
 * Requests a page of MyDongTaiListBean from Follow/Default.ashx rather than News/Default.ashx. It
 * reuses the list bean of GetDongTaiListAPI against a different endpoint and sends no tag
 * parameter. The Observable it returns comes from the service created by
 * RetrofitUtils.getInstance(context).createReq.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiMyFocusListAPI {
    public interface GetDongTaiMyFocusListService{
        @GET("Follow/Default.ashx")
        Observable<MyDongTaiListBean> requestDongTaiMyFocusData(
                @Query("t") String requestType,
                @Query("uid") String uid,
                @Query("page") int page,
                @Query("size") int size);
    }

    /**
     * Arguments are passed on in order as t, uid, page, size. No paging value is checked, so a
     * negative page is sent as given.
     */
    public static Observable<MyDongTaiListBean> requestDongTaiMyFocusData(Context context,
                                                                          String requestType,
                                                                          String uid,
                                                                          int page,
                                                                          int size){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDongTaiMyFocusListService.class)
                .requestDongTaiMyFocusData(requestType,uid,page,size);
    }
}
