package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DangAnListBean;

public interface IDangAnListModelInter {
    /**
     * page and number are ints. Every filter, including requestStr and intent, is a String.
     */
    void getDangAnListData(Context context, String token, String keyword, String workyear, String kgs, String wants, String person, int page, int number, String requestStr
            , String intent, final IBackRequestCallBack<DangAnListBean> callBack);
}
