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
    public void getXuQiuListData(Context context, String date, String province, String city, String classify, String subclassify, int page, int size, final IBackRequestCallBack<XuQiuListBean> callBack) {
        Requests.subscribe(GetXuQiuListAPI.requestXuQiuListData(context, "order", date, province, city, classify, subclassify, page, size), callBack);
    }

    /**
     * Values go by position: oid, puid (my uid), money.
     */
    @Override
    public void getQiangDanData(Context context, String oid, String puid, String money, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetQiangDanAPI.requestQiangDanData(context, "grab", oid, puid, money), callBack);
    }

    /**
     * Values go by position: uid, oid.
     */
    @Override
    public void getJuBaoXuQiuData(Context context, String uid, String oid, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetJuBaoXiuQiuAPI.requestJuBaoXiuQiuData(context, "postReport", uid, oid), callBack);
    }
}
