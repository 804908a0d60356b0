/*
 * Offers two reads of XuQiuListBean from the order endpoint. One is a filtered, paged list that
 * takes date, province, city, classify and subclassify; the other sends only t, with no filter or
 * paging. Both static methods get the same nested Retrofit interface from RetrofitUtils and call
 * the matching method on it.
 */
package com.example.juyouyipro.api.API.xuqiu;

import android.content.Context;

import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获取需求列表
public class GetXuQiuListAPI {
    public static Observable<XuQiuListBean> requestXuQiuListData(Context context, String t, String date, String province, String city, String classify, String subclassify, int page, int size) {
        // The wrapper and service method names differ here (requestXuQiuListData calls
        // GetXuQiuListData), so a rename or search must cover both names.
        return RetrofitUtils.getInstance(context).createReq(GetXuQiuListService.class).GetXuQiuListData(t, date, province, city, classify, subclassify, page, size);
    }
    //获取首页需求大厅列表
    public static Observable<XuQiuListBean> GetHomeXuQiuListData(Context context,String t){
        return RetrofitUtils.getInstance(context).createReq(GetXuQiuListService.class).GetHomeXuQiuListData(t);
    }


    public interface GetXuQiuListService {
        // 首页需求大厅列表
        @GET("Order/Default.ashx")
        Observable<XuQiuListBean> GetHomeXuQiuListData(@Query("t") String t);
        //需求大厅列表
        @GET("Order/Default.ashx")
        Observable<XuQiuListBean> GetXuQiuListData(@Query("t") String t, @Query("date") String date, @Query("province") String province, @Query("city") String city, @Query("classify") String classify, @Query("subclassify") String subclassify, @Query("page") int page, @Query("size") int size);
    }
}
