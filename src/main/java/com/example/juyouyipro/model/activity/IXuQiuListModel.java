package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

public interface IXuQiuListModel {
    /**
     * Results are paged by page and size. category_id and type_id are Strings.
     */
    void getXuQiuListData(Context context, String user_id, String token, String datetime, String category_id, String type_id, int page, int size, final IBackRequestCallBack<XuQiuListBean> callBack);
    /**
     * getQiangDanData and getJuBaoXuQiuData both take wantsid and report a FollowBean.
     */
    void getQiangDanData(Context context, String token, String wantsid, String join_type, final IBackRequestCallBack<FollowBean> callBack);
    void getJuBaoXuQiuData(Context context, String token, String wantsid, final IBackRequestCallBack<FollowBean> callBack);
}
