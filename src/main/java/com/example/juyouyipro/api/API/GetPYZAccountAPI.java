/*
 * Checks whether a phone number already has an account by sending t, tel and code as query
 * parameters to the user path, parsing the reply as LoginPYZBean.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.bean.activity.LoginPYZBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 功能：判断电话号码是否已经存在
 */
public class GetPYZAccountAPI {
    public static Observable<LoginPYZBean> requestAccount(Context mContext, String t,
                                                          String tel, String code){
        return RetrofitUtils.getBaseRetrofit(mContext).create(GetPYZAccountService.class)
                            .getAccount(t,tel,code);
    }

    public interface GetPYZAccountService{
        /**
         * Unlike the other user calls, this path is the literal user/ rather than an
         * AppInterfaceAddress constant.
         */
        @GET("user/")
        Observable<LoginPYZBean> getAccount(@Query("t") String t, @Query("tel") String tel,
                                            @Query("code") String code);
    }
}
