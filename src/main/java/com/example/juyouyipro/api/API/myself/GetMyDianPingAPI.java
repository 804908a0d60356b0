/*
 * Wraps one GET on User/Default.ashx that sends a comment about another user and parses the reply
 * into MyDianpingBean. The static method gets the nested interface from RetrofitUtils and passes
 * its four Strings through in order.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获得我的点赞
public class GetMyDianPingAPI {

    /**
     * comment travels in the query string, which Retrofit percent-encodes, so the caller does not
     * need to escape spaces or Chinese text.
     */
    public static Observable<MyDianpingBean> requestMyDianPingData(Context context, String t, String uid,
                                                                   String puid, String comment) {
        Observable<MyDianpingBean> call = RetrofitUtils.getInstance(context).createReq(GetMyDianPingService.class).requestMyDianPingData(t, uid, puid,comment);
        return call;
    }

    public interface GetMyDianPingService {
        @GET("User/Default.ashx")
        Observable<MyDianpingBean> requestMyDianPingData(@Query("t") String t,
                                                     @Query("uid") String uid,
                                                     @Query("puid") String puid,
                                                     @Query("comment") String comment);
    }

}
