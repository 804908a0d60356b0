/*
 * Fetches TraitsBean data from the trait endpoint with a single query parameter, t. Unlike most
 * wrappers in this package, the Context here comes after t.
 */
package com.example.juyouyipro.api.API.traits;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TraitsBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTraitsAPI {

    public static Observable<TraitsBean> requestTraitsData(String t, Context context){
        return RetrofitUtils.getInstance(context).createReq(GetTraitData.class).requestTraitsData(t);
    }
    public interface GetTraitData{
        @GET("Trait/Default.ashx")
        Observable<TraitsBean> requestTraitsData(@Query("t") String t);
    }
}
