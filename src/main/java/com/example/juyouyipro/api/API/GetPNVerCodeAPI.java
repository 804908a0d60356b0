/*
 * Asks the server for a verification code for a phone number by sending a GET to the user
 * endpoint, with t and tel as query parameters.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 功能：根据电话号码获取验证码
 */
public class GetPNVerCodeAPI  {
    public static Observable<LoginVerCodeBean> requestVerCode(Context mContext, String t, String tel){
        // A new service proxy is built from the base Retrofit on every call, and the request goes
        // out when the returned Observable is subscribed.
        return RetrofitUtils.getBaseRetrofit(mContext).create(GetPNVerCodeService.class)
                            .getVerCode(t,tel);
    }

    public interface GetPNVerCodeService{
        @GET(AppInterfaceAddress.user)
        Observable<LoginVerCodeBean> getVerCode(@Query("t") String t,
                                                @Query("tel") String tel);
    }
}
