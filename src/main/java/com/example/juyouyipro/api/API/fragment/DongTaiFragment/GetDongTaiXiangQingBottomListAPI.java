/*
 * Gets a MyDongTaiXiangQingBottomListBean from News/Default.ashx with only t and nid as query
 * parameters. It returns this as an Observable from the Retrofit service that RetrofitUtils
 * creates.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiXiangQingBottomListAPI {
    public interface GetDongTaiXiangQingBottomListService{
        @GET("News/Default.ashx")
        Observable<MyDongTaiXiangQingBottomListBean> requestMytDongTaiXiangQingBottomListBeanData(
                @Query("t") String requestType,
                @Query("nid") String nid);
    }

    /**
     * No uid is sent, so the request depends only on nid and the t value. A null nid is left out
     * of the query rather than sent empty.
     */
    public static Observable<MyDongTaiXiangQingBottomListBean> requestMytDongTaiXiangQingBottomListBeanData(Context context,String requestType,String nid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDongTaiXiangQingBottomListService.class)
                .requestMytDongTaiXiangQingBottomListBeanData(requestType,nid);
    }

}
