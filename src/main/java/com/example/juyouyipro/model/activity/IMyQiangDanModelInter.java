package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;

public interface IMyQiangDanModelInter {
    /**
     * Results are paged by page and size, both ints, alongside uid.
     */
    void getMyQiangDanData(Context context, String uid, int page, int size, final IBackRequestCallBack<MyQiangDanBean> callBack);
}
