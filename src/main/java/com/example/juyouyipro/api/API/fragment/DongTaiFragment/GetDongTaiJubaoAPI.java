/*
 * Sends a GET to News/Default.ashx with t, uid and nid and returns the FollowBean reply through an
 * RxJava Observable. The wrapper gets the service from RetrofitUtils and passes its arguments
 * straight through.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiJubaoAPI {
    public interface GetDongTaiJubaoService{
        @GET("News/Default.ashx")
        Observable<FollowBean> requestDongTaiData(
                @Query("t") String requestType,
                @Query("uid") String uid,
                @Query("nid") String nid);
    }

    /**
     * Takes uid before nid, with the Context last. Both ids are Strings, so the compiler cannot
     * catch them being swapped.
     */
    public static Observable<FollowBean> requestDongTaiData(String requestType,
                                                               String uid,
                                                               String nid,
                                                               Context context){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDongTaiJubaoService.class)
                .requestDongTaiData(requestType,uid,nid);
    }
}
