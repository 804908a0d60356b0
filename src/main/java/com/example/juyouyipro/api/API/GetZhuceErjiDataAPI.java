/*
 * Loads the second-level occupation categories under a parent category for the registration page.
 * It reuses the OccSpinner endpoint, with fid naming the parent and screen as an extra integer
 * query parameter.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * function name：注册页面二级职业分类
 */
public class GetZhuceErjiDataAPI {
    public static Observable<ZhuCeOccErjiBean> requestErjiOccData(Context mContext,String t,String fid,int screen){
        return RetrofitUtils.getBaseRetrofit(mContext).create(GetZhuceErjiDataService.class)
                            .requestErjiOccData(t,fid,screen);
    }

    public interface GetZhuceErjiDataService{
        /**
         * This is the same path as the first-level request; the added fid and screen parameters
         * are what set this request apart.
         */
        @GET(AppInterfaceAddress.OccSpinner)
        Observable<ZhuCeOccErjiBean> requestErjiOccData(@Query("t") String t, @Query("fid") String fid,
                                                        @Query("screen") int screen);
    }
}
