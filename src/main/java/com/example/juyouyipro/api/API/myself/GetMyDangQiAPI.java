/*
 * Builds Retrofit GET requests for a user's schedule data and returns them as RxJava Observables
 * without subscribing. Each static method asks RetrofitUtils for the matching nested interface and
 * forwards its arguments in the same order. The interface's @Query names, not the method's
 * parameter names, decide the keys that are sent. All three interfaces use the relative path
 * User/Default.ashx, so requests differ only in their query keys and in the bean type the reply is
 * parsed into.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiDetailsBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获得我的裆期
public class GetMyDangQiAPI {

    public static Observable<MyDangQiBean> requestMyDangQiData(Context context, String t, String uid,
                                                               String date, String muid, String state) {
        Observable<MyDangQiBean> call = RetrofitUtils.getInstance(context).createReq(GetMyDangQiService.class).requestMyDangQiData(t, uid, date, muid, state);
        return call;
    }

    public interface GetMyDangQiService {
        @GET("User/Default.ashx")
        Observable<MyDangQiBean> requestMyDangQiData(@Query("t") String t,
                                                     @Query("uid") String uid,
                                                     @Query("date") String date,
                                                     @Query("muid") String muid,
                                                     @Query("state") String state);
    }

    // 我的（发布）裆期
    public static Observable<MyFbDangqiBean> requestMyFBDangQiData(Context context, String t, String uid,
                                                                   String date) {
        // Sends uid and date like the call above, but no muid or state key, and the reply is
        // parsed into MyFbDangqiBean.
        Observable<MyFbDangqiBean> call = RetrofitUtils.getInstance(context).createReq(GetMyFBDangQiService.class).requestMyFBDangQiData(t, uid, date);
        return call;
    }

    public interface GetMyFBDangQiService {
        @GET("User/Default.ashx")
        Observable<MyFbDangqiBean> requestMyFBDangQiData(@Query("t") String t,
                                                         @Query("uid") String uid,
                                                         @Query("date") String date);
    }

    // 我的（发布）裆期详情
    public static Observable<MyFbDangqiDetailsBean> requestMyFBDangQiDetailsData(Context context, String t, String uid,
                                                                                 String date, String muid) {
        // Adds muid to the published-schedule request. The Observable is handed back as is, so the
        // caller chooses the threads and when to subscribe.
        Observable<MyFbDangqiDetailsBean> call = RetrofitUtils.getInstance(context).createReq(GetMyFBDangQiDetailsService.class).requestMyFBDangQiDetailsData(t, uid, date, muid);
        return call;
    }

    public interface GetMyFBDangQiDetailsService {
        @GET("User/Default.ashx")
        Observable<MyFbDangqiDetailsBean> requestMyFBDangQiDetailsData(@Query("t") String t,
                                                                       @Query("uid") String uid,
                                                                       @Query("date") String date,
                                                                       @Query("muid") String muid);
    }
}
