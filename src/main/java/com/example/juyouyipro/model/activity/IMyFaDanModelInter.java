package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFaDanBean;

public interface IMyFaDanModelInter {
    /**
     * Results are paged by page and count. uid stays a String.
     */
    void getFaDanData(Context context, String uid, int page, int count, final IBackRequestCallBack<MyFaDanBean> callBack);

}
