/*
 * Builds a paged GET to Follow/Default.ashx with t, uid, page, size and myuid and returns the
 * FocusBean result as an RxJava Observable. The static wrapper gets the service through
 * RetrofitUtils.getInstance(context).createReq and passes its arguments on by position.
 */
package com.example.juyouyipro.api.API.focus;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyHomeFollowListAPI {
    public interface GetMyHomeFollowListService{
        /**
         * Retrofit adds query values in declaration order, so the URL reads t, uid, page, size,
         * myuid, keyed by the annotation names and not by the Java parameter names.
         */
        @GET("Follow/Default.ashx")
        Observable<FocusBean> requestMyHomeFollowListData(@Query("t") String action,
                                                                @Query("uid") String uid,
                                                                @Query("page") int page,
                                                                @Query("size") int sixe,
                                                                @Query("myuid")String myUid);
    }

    /**
     * sixe is the page size. Both sixe and page are primitives, so "no value" cannot be expressed,
     * and 0 is sent literally as size=0.
     */
    public static Observable<FocusBean> requestMyHomeFollowListData(Context context,
                                                                          String action,
                                                                          String uid,
                                                                          int page,
                                                                          int sixe,
                                                                          String myUid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyHomeFollowListService.class)
                .requestMyHomeFollowListData(action,uid,page,sixe,myUid);
    }
}
