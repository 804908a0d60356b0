/*
 * Sends the profile details collected at registration to the user endpoint as a GET. Every field
 * is carried as a query parameter, and the server reply is returned as ZhuCeSuccessBean.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * function name：注册更新资料
 */
public class GetZhuCeUpDetailAPI {
    /**
     * Arguments pass straight through in the same order. Retrofit leaves out any query parameter
     * whose value is null, so a null field is simply not sent.
     */
    public static Observable<ZhuCeSuccessBean> requestZhuCeUpDetail(Context mContext, String t,
                                                                    String uid, String cid,
                                                                    String cname, String trait,
                                                                    String tel, String cnname){
        return RetrofitUtils.getBaseRetrofit(mContext).create(GetZhuCeUpDetailService.class)
                            .requestZhuCeUpDetail(t,uid,cid,cname,trait,tel,cnname);
    }

    public interface GetZhuCeUpDetailService{
        @GET(AppInterfaceAddress.user)
        Observable<ZhuCeSuccessBean> requestZhuCeUpDetail(@Query("t") String t, @Query("uid") String uid, @Query("cid") String cid,
                                                          @Query("cname") String cname, @Query("trait") String trait,
                                                          @Query("tel") String tel, @Query("cnname") String cnname);
    }
}
