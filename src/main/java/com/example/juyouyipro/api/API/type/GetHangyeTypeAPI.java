/*
 * Fetches HangyeTypeBean data from the occupation endpoint using only the t query parameter. It
 * returns the Observable built by a Retrofit implementation of the nested interface, which it gets
 * through RetrofitUtils.
 */
package com.example.juyouyipro.api.API.type;

import android.content.Context;

import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHangyeTypeAPI {
    public static Observable<HangyeTypeBean> requestHangyeTypeData(String t, Context context){
        return RetrofitUtils.getInstance(context).createReq(GetHangyeTypeService.class).requestHangyeTypeData(t);
    }
    public interface GetHangyeTypeService{
        @GET("Occupation/Default.ashx")
        Observable<HangyeTypeBean> requestHangyeTypeData(@Query("t") String t);
    }
}
