/*
 * Issues a paged GET to Recommend/Default.ashx and returns the parsed HomeFragXiTongBean as an
 * RxJava 1 Observable. Unlike the requests that call RetrofitUtils.getInstance(context).createReq,
 * this one builds its service from RetrofitUtils.getBaseRetrofit(context).create, so whatever
 * differs between those two Retrofit setups applies here.
 */
package com.example.juyouyipro.api.API.fragment.HomeFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHomeFragmentXiTongAPI {

    public static Observable<HomeFragXiTongBean> requestHomeFragXiTongData(Context context,
                                                                           String t,
                                                                           int page,
                                                                           int size,
                                                                           String province,
                                                                           String city,
                                                                           String classify,
                                                                           String subclassify,
                                                                           String uid) {
        // Arguments go through in the order t, page, size, province, city, classify, subclassify,
        // uid. Here classify comes before subclassify, the reverse of GetHomeFragmentFujinAPI, so
        // check the order when copying a call between the two.
        return RetrofitUtils.getBaseRetrofit(context)
                .create(HomeFragmentXiTongService.class)
                .requestHomeFragXiTongService(t, page, size, province, city, classify, subclassify, uid);
    }

    public interface HomeFragmentXiTongService {
        /**
         * Retrofit's RxJava adapter makes this Observable cold: the HTTP request is made on each
         * subscription, so subscribing twice sends it twice.
         */
        @GET("Recommend/Default.ashx")
        Observable<HomeFragXiTongBean> requestHomeFragXiTongService(@Query("t") String t,
                                                                    @Query("page") int page,
                                                                    @Query("size") int size,
                                                                    @Query("province") String province,
                                                                    @Query("city") String city,
                                                                    @Query("classify") String classify,
                                                                    @Query("subclassify") String subclassify,
                                                                    @Query("uid") String uid);
    }
}
