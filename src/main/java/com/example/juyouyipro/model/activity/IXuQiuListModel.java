package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

public interface IXuQiuListModel {
    /**
     * Results are paged by page and size. classify and subclassify are Strings.
     */
    void getXuQiuListData(Context context, String date, String province, String city, String classify, String subclassify, int page, int size, final IBackRequestCallBack<XuQiuListBean> callBack);
    /**
     * getQiangDanData and getJuBaoXuQiuData both take oid and report a FollowBean.
     */
    void getQiangDanData(Context context, String oid, String puid, String money, final IBackRequestCallBack<FollowBean> callBack);
    void getJuBaoXuQiuData(Context context, String uid, String oid, final IBackRequestCallBack<FollowBean> callBack);
}
