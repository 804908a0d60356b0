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
     * schedule_id is the order id (oid).
     */
    @Override
    public void getDingDanDetil(String schedule_id, Context context, final IBackRequestCallBack<DingDanDetailBean> callBack) {
        Requests.subscribe(GetDingDanXiangqingAPI.requestDingDanDetialData("orderinfo", schedule_id, context), callBack);
    }

    /**
     * Values go by position: oid, uid, pid, puid.
     */
    @Override
    public void requestXuQiuChooseQiangDanData(Context context, String token, String wants_id, String chooseid, String status, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetXuqiuChooseQiangDanAPI.requestXuQiuChooseQiangDanData(context, "choose", token, wants_id, chooseid, status), callBack);
    }
}
