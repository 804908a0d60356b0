/*
 * Sends a GET to Schedule/Default.ashx with eleven query parameters and returns the parsed
 * DangAnListBean as an RxJava 1 Observable. The static wrapper gets the service from
 * RetrofitUtils.getInstance(context).createReq and passes every argument through unchanged.
 */
package com.example.juyouyipro.api.API.dangan;

import android.content.Context;

import com.example.juyouyipro.bean.activity.DangAnListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDanganListAPI {
    public interface GetDanganListService{
        @GET("Schedule/Default.ashx")
        Observable<DangAnListBean> requestDangAnList(
                @Query("t") String requestType,
                @Query("province")String province,
                @Query("city")String city,
                @Query("date")String date,
                @Query("classify")String classify,
                @Query("subclassify")String subclassify,
                @Query("time")String time,
                @Query("page")int page,
                @Query("size")int size,
                @Query("uid")String uid,
                @Query("state")String state);
    }

    /**
     * Nine of the arguments are Strings matched by position, so swapping two still compiles but
     * sends wrong values. Retrofit leaves out any query parameter whose value is null. The ints
     * page and size are always sent, so page=1, size=20 adds page=1&size=20.
     */
    public static Observable<DangAnListBean> requestDangAnList(Context context,String requestType,String province,String city,String date,String classify,String subclassify,String time,int page,int size,String uid,String state){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDanganListService.class)
                .requestDangAnList(requestType,province,city,date,classify,subclassify,time,page,size,uid,state);
    }
}
