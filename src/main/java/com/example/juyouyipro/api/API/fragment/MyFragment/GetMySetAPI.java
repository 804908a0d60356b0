/*
 * Sends a GET to User/Default.ashx with a uid, a tel and three flag strings, istalk, isschedule
 * and istel. The service comes from RetrofitUtils.getInstance(context).createReq, and the reply is
 * returned as a FollowBean Observable.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:设置
 */

public class GetMySetAPI {

    /**
     * The three flags are Strings, not booleans, so the text passed is sent as is, and a null flag
     * is left out of the query rather than sent as false. Keep the wrapper and interface order in
     * step, since all six are Strings and a swap would still compile.
     */
    public static Observable<FollowBean> requestMySetData(Context context,
                                                   String t,
                                                   String uid,
                                                   String tel,
                                                   String istalk,
                                                   String isschedule,
                                                   String istel) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetMySetService.class)
                .requestMySetData(t, uid, tel, istalk, isschedule, istel);
    }

    public interface GetMySetService {
        @GET("User/Default.ashx")
        Observable<FollowBean> requestMySetData(@Query("t") String t,
                                         @Query("uid") String uid,
                                         @Query("tel") String tel,
                                         @Query("istalk") String istalk,
                                         @Query("isschedule") String isschedule,
                                         @Query("istel") String istel);
    }
}
