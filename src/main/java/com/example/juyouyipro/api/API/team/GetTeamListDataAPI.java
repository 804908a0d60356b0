/*
 * Requests a page of team listings filtered by category, sub-category, province and city, and
 * returns the parsed TeamListBean as an RxJava Observable. The static method gets an
 * implementation of the nested Retrofit interface from RetrofitUtils and passes its arguments on
 * in the same order.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTeamListDataAPI {
    /**
     * Page and size are ints, so both are always written into the query string, while Retrofit
     * leaves out any String argument that is null.
     */
    public static Observable<TeamListBean> requestTeamList(Context context,String t, String uid, String classify, String subclassify, String province, String city, int page, int size){
        return RetrofitUtils.getInstance(context).createReq(GetTeamListDataService.class).requestTeamList(t, uid, classify, subclassify, province, city, page, size);
    }

    public interface  GetTeamListDataService{
        @GET("Team/Default.ashx")
        Observable<TeamListBean> requestTeamList(@Query("t") String t, @Query("uid") String uid, @Query("classify") String classify, @Query("subclassify") String subclassify, @Query("province") String province, @Query("city") String city, @Query("page") int page, @Query("size") int size);
    }
}
