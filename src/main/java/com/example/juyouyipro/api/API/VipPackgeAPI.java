/*
 * Wraps two membership calls. getVipPack fetches the membership packages for a user from the user
 * endpoint. getOrder sends a package id, user id, client IP and order id to the Order endpoint and
 * parses the reply as OrderBean. Each call builds its own service proxy from the base Retrofit.
 */
package com.example.juyouyipro.api.API;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;
import com.example.juyouyipro.bean.activity.MembershipackagePBean;
import com.example.juyouyipro.bean.activity.OrderBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class VipPackgeAPI {
    public static Observable<MembershipackagePBean> getVipPack(Context mContext, String t, String uid){
        return RetrofitUtils.getBaseRetrofit(mContext).create(VipPackgeService.class)
                            .getVipPack(t,uid);
    }
    public static Observable<OrderBean> getOrder(Context mContext, String t,
                                             String cid, String uid, String ip,
                                             String orderid){
        // Arguments keep their order into the service call.
        return RetrofitUtils.getBaseRetrofit(mContext).create(VipPackgeService.class)
                .getOrder(t, cid, uid, ip, orderid);
    }

    public interface VipPackgeService{
        @GET(AppInterfaceAddress.user)
        Observable<MembershipackagePBean> getVipPack(@Query("t") String t, @Query("uid") String uid);
        @GET(AppInterfaceAddress.Order)
        Observable<OrderBean> getOrder(@Query("t") String t, @Query("cid") String cid, @Query("uid") String uid, @Query("ip") String ip, @Query("orderid") String orderid);
    }
}
