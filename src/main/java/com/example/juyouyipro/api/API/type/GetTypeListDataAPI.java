/*
 * Requests a page of TypeListBean entries filtered by province, city, classify and subclassify for
 * the user given by uid. The static wrapper passes its arguments in their declared order to the
 * nested Retrofit interface.
 */
package com.example.juyouyipro.api.API.type;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获取分类列表
public class GetTypeListDataAPI {
    /**
     * The wrapper's argument order matches the service's, so swapping two neighbouring String
     * arguments still compiles but sends each value under the wrong query key.
     */
    public static Observable<TypeListBean> requestTypeListData(Context context,String t, String province, String city, String classify, String subclassify, int page, int size, String uid){
        return RetrofitUtils.getInstance(context).createReq(GetTypeListDataService.class).requestTypeListData(t, province, city, classify, subclassify, page, size, uid);
    }

    public interface GetTypeListDataService{
        @GET("Category/Default.ashx")
        Observable<TypeListBean> requestTypeListData(@Query("t") String t, @Query("province") String province, @Query("city") String city, @Query("classify") String classify, @Query("subclassify") String subclassify, @Query("page") int page, @Query("size") int size, @Query("uid") String uid);
    }
}
