package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetJuBaoXiuQiuAPI;
import com.example.juyouyipro.api.API.xuqiu.GetQiangDanAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

/**
 * Demand hall: the order list, grabbing an order and reporting one.
 */
public class XuQiuListModel implements IXuQiuListModel {
    /**
     * Values go by position: date, province, city, classify, subclassify, page, size.
     */
    @Override
    public void getXuQiuListData(Context context, String user_id, String token, String datetime, String category_id, String type_id, int page, int size, final IBackRequestCallBack<XuQiuListBean> callBack) {
        Requests.subscribe(GetXuQiuListAPI.requestXuQiuListData(context, "order", user_id, token, datetime, category_id, type_id, page, size), callBack);
    }

    /**
     * Values go by position: oid, puid (my uid), money.
     */
    @Override
    public void getQiangDanData(Context context, String token, String wantsid, String join_type, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetQiangDanAPI.requestQiangDanData(context, "grab", token, wantsid, join_type), callBack);
    }

    /**
     * Values go by position: uid, oid.
     */
    @Override
    public void getJuBaoXuQiuData(Context context, String token, String wantsid, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetJuBaoXiuQiuAPI.requestJuBaoXiuQiuData(context, "postReport", token, wantsid), callBack);
    }
}
