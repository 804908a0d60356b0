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
    public void getMyWantFaDanModel(Context context, String cid, String cname, String date, String time, String province, String city, String price, String number, String remarks, String uid, String ishide, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetMyWantFaDanAPI.requestMyWantFaDanData(context, "addorder", cid, cname, date, time, province, city, price, number, remarks, uid, ishide),
                callBack);
    }
}
