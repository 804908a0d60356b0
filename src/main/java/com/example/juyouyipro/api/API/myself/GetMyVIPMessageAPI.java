/*
 * Fetches a user's VIP data with one GET on User/Default.ashx, forwarding t and uid to the nested
 * interface from RetrofitUtils and parsing the reply into MyVIPDataBean.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获得我的VIP信息
public class GetMyVIPMessageAPI {

    /**
     * A null uid drops the uid key, leaving only t in the query.
     */
    public static Observable<MyVIPDataBean> requestMyVIPMessage(Context context, String t, String uid) {
        Observable<MyVIPDataBean> call = RetrofitUtils.getInstance(context).createReq(GetMyVIPMessageService.class).requestMyVIPMessage(t, uid);
        return call;
    }

    public interface GetMyVIPMessageService {
        @GET("User/Default.ashx")
        Observable<MyVIPDataBean> requestMyVIPMessage(@Query("t") String t,
                                                      @Query("uid") String uid);

    }

}
