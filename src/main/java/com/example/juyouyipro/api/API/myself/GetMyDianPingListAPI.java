/*
 * Wraps one GET on User/Default.ashx that returns a list bean for a user id, built by forwarding t
 * and uid to the nested interface that RetrofitUtils supplies.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDianPingListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获得我的点赞列表
public class GetMyDianPingListAPI {

    public static Observable<MyDianPingListBean> requestMyDianPingListData(Context context, String t, String uid) {
        Observable<MyDianPingListBean> call = RetrofitUtils.getInstance(context).createReq(GetMyDianPingService.class).requestMyDianPingListData(t, uid);
        return call;
    }

    /**
     * This interface has the same simple name as the one in GetMyDianPingAPI. Only the enclosing
     * class tells them apart, so imports must name the right outer class.
     */
    public interface GetMyDianPingService {
        @GET("User/Default.ashx")
        Observable<MyDianPingListBean> requestMyDianPingListData(@Query("t") String t,
                                                         @Query("uid") String uid);
    }


}
