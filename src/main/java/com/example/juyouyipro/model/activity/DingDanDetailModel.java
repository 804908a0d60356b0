package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetDingDanXiangqingAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuqiuChooseQiangDanAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;

/**
 * One order with its grabbers, and choosing a grabber.
 */
public class DingDanDetailModel implements IDingDanDetailModelInter {
    /**
     * oid is the order id.
     */
    @Override
    public void getDingDanDetil(String oid, Context context, final IBackRequestCallBack<DingDanDetailBean> callBack) {
        Requests.subscribe(GetDingDanXiangqingAPI.requestDingDanDetialData("orderinfo", oid, context), callBack);
    }

    /**
     * Values go by position: oid, uid, pid, puid.
     */
    @Override
    public void requestXuQiuChooseQiangDanData(Context context, String oid, String uid, String pid, String puid, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetXuqiuChooseQiangDanAPI.requestXuQiuChooseQiangDanData(context, "choose", oid, uid, pid, puid), callBack);
    }
}
