/*
 * Requests one page of a list from Follow/Default.ashx and returns it as FocusBean through an
 * Observable. The service interface and the static wrapper declare the same parameters in the same
 * order. GetMyHomeFollowListAPI sends a request of exactly the same shape, so the two differ only
 * by the t value that callers pass.
 */
package com.example.juyouyipro.api.API.focus;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyHomeFansListAPI {
    public interface GetMyHomeFansListService{
        @GET("Follow/Default.ashx")
        Observable<FocusBean> requestMyHomeFansList(@Query("t") String action,
                                                                @Query("uid") String uid,
                                                                @Query("page") int page,
                                                                @Query("size") int sixe,
                                                                @Query("myuid")String myUid);
    }

    /**
     * The sixe argument is sent as the size query parameter. Because page and sixe are ints they
     * always appear in the URL, so page=2, sixe=10 adds page=2&size=10. A null myUid is left out
     * by Retrofit.
     */
    public static Observable<FocusBean> requestMyHomeFansList(Context context,
                                                                          String action,
                                                                          String uid,
                                                                          int page,
                                                                          int sixe,
                                                                          String myUid){
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyHomeFansListService.class)
                .requestMyHomeFansList(action,uid,page,sixe,myUid);
    }
}
