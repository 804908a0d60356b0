/*
 * Fetches the first-level occupation categories for the registration page from the OccSpinner
 * endpoint, passing only t, and returns them as a DialogOccSpinnerBean stream.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 功能：注册页面，职业一级分类
 */
public class GetZhuCeSpinnerAPI {
    /**
     * Unlike its neighbours, this method takes the type code before the Context.
     */
    public static Observable<DialogOccSpinnerBean> requestZhuceSpinnerData(String t,Context mContext){
        return RetrofitUtils.getBaseRetrofit(mContext).create(GetZhuCESpinnerService.class)
                            .requestZhuceSpinnerData(t);
    }

    public interface GetZhuCESpinnerService{
        @GET(AppInterfaceAddress.OccSpinner)
        Observable<DialogOccSpinnerBean> requestZhuceSpinnerData(@Query("t") String t);
    }
}
