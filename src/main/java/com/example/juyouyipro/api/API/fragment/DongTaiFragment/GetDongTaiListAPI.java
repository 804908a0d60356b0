/*
 * Loads a paged MyDongTaiListBean from News/Default.ashx, sending t, uid, page, size and tag as
 * query parameters. Unlike the other DongTaiFragment helpers, the wrapper calls create on the
 * object from RetrofitUtils.getBaseRetrofit(context) instead of createReq on getInstance(context).
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiListAPI {
    public interface GetDongTaiListService{
        @GET("News/Default.ashx")
        Observable<MyDongTaiListBean> requestDongTaiListData(
                @Query("t") String requestType,
                @Query("uid") String uid,
                @Query("page") int page,
                @Query("size") int size,
                @Query("tag") String tag);
    }

    /**
     * page and size are ints and are always sent, so page=1, size=10 adds page=1&size=10. A null
     * tag or uid is dropped from the query by Retrofit.
     */
    public static Observable<MyDongTaiListBean> requestDongTaiListData(Context context,
                                                                          String requestType,
                                                                          String uid,
                                                                          int page,
                                                                          int size,
                                                                          String tag){
        return RetrofitUtils.getBaseRetrofit(context)
                .create(GetDongTaiListService.class)
                .requestDongTaiListData(requestType,uid,page,size,tag);
    }
}
