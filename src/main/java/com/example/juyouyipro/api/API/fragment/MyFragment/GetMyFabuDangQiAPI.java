/*
 * Sends one GET to User/Default.ashx carrying a uid, a date and five indexed groups of query
 * parameters, and returns the reply as a FollowBean Observable. The static wrapper gets the
 * service from RetrofitUtils.getInstance(context).createReq and passes its eighteen arguments to
 * the interface method in the same order. Each index i from 0 to 4 adds the keys si, ti and ri, so
 * the int keys of all five groups are present on every request.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:发布档期
 */

public class GetMyFabuDangQiAPI {

    /**
     * Every call must supply all five groups, because s and t are primitive ints that cannot be
     * absent; only the r values can be left out by passing null. For example, s3=1, t3=2, r3=null
     * puts s3=1&t3=2 in the query and no r3 key.
     */
    public static Observable<FollowBean> requestFubuDangqiDate(Context context,
                                                               String t,
                                                               String uid,
                                                               String date,
                                                               int s0,
                                                               int t0,
                                                               String r0,
                                                               int s1,
                                                               int t1,
                                                               String r1,
                                                               int s2,
                                                               int t2,
                                                               String r2,
                                                               int s3,
                                                               int t3,
                                                               String r3,
                                                               int s4,
                                                               int t4,
                                                               String r4) {
        // Arguments are forwarded by position. The s and t values of a group sit side by side with
        // the same type, so swapping them compiles and silently exchanges the values.
        return RetrofitUtils.getInstance(context)
                .createReq(GetFabuDangqiService.class)
                .requestFubuDangqiDate(t, uid, date, s0, t0, r0, s1, t1, r1, s2, t2, r2, s3, t3, r3, s4, t4, r4);
    }

    public interface GetFabuDangqiService {
        @GET("User/Default.ashx")
        Observable<FollowBean> requestFubuDangqiDate(@Query("t") String t,
                                                     @Query("uid") String uid,
                                                     @Query("date") String date,
                                                     @Query("s0") int s0,
                                                     @Query("t0") int t0,
                                                     @Query("r0") String r0,
                                                     @Query("s1") int s1,
                                                     @Query("t1") int t1,
                                                     @Query("r1") String r1,
                                                     @Query("s2") int s2,
                                                     @Query("t2") int t2,
                                                     @Query("r2") String r2,
                                                     @Query("s3") int s3,
                                                     @Query("t3") int t3,
                                                     @Query("r3") String r3,
                                                     @Query("s4") int s4,
                                                     @Query("t4") int t4,
                                                     @Query("r4") String r4);
    }
}
