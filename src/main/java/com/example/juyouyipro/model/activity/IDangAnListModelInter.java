package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DangAnListBean;

public interface IDangAnListModelInter {
    /**
     * page and size are ints. Every filter, including uid and state, is a String.
     */
    void getDangAnListData(Context context, String province, String city, String date, String classify, String subclassify, String time, int page, int size, String uid
            , String state, final IBackRequestCallBack<DangAnListBean> callBack);
}
