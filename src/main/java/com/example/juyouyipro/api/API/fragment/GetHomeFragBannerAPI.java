/*
 * Declares two Retrofit services against Default.ashx at the root of the base URL. One returns
 * HomeFragmentBannerBean for a t value and an integer type; the other returns a LogoBean for t
 * alone. Both static wrappers build their service with create on
 * RetrofitUtils.getBaseRetrofit(context) and return the Observable unchanged.
 */
package com.example.juyouyipro.api.API.fragment;

import android.content.Context;

import com.example.juyouyipro.bean.LogoBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHomeFragBannerAPI {
    public interface GetHomeFragBannerService{
        @GET("Default.ashx")
        Observable<HomeFragmentBannerBean> requestBannerData(@Query("t") String requestType,@Query("type") int type);
    }

    /**
     * type is an int, so it is always sent; type=0 appears in the URL as type=0.
     */
    public  static Observable<HomeFragmentBannerBean> requestBannerData(Context context,String requestType,int type){
        return RetrofitUtils.getBaseRetrofit(context).create(GetHomeFragBannerService.class)
                            .requestBannerData(requestType,type);
    }

    public interface getLogoUrlService{
        @GET("Default.ashx")
        Observable<LogoBean> getLogoUrl(@Query("t") String requestType);
    }

    /**
     * Only t is sent. A null requestType is left out of the query, so the request then carries no
     * parameters at all.
     */
    public static Observable<LogoBean> getLogoUrl(Context context, String requestType){
        return RetrofitUtils.getBaseRetrofit(context).create(getLogoUrlService.class)
                .getLogoUrl(requestType);
    }
}
