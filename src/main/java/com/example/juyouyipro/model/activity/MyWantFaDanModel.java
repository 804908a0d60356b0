package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetMyWantFaDanAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

/**
 * Publishes a demand order (FabuDinDanActivity).
 */
public class MyWantFaDanModel {
    /**
     * Values go by position: cid, cname, date, time, province, city, price, number, remarks, uid,
     * ishide.
     */
    public void getMyWantFaDanModel(Context context, String uid, String token, String type, String biaoti, String jieshao, String tag, String qiuzhi, String city, String address, String lianxiren, String number, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetMyWantFaDanAPI.requestMyWantFaDanData(context, "addorder", uid, token, type, biaoti, jieshao, tag, qiuzhi, city, address, lianxiren, number),
                callBack);
    }
}
