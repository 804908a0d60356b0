package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IFabuDongTaiModelInter {
    /**
     * type is the only int; every other value, tag included, is a
     * String.
     */
    void getFabuDongTaiData(Context context, String uid, String teamid, String writing, String uimage, String video, String place, int type, String tag, final IBackRequestCallBack<FollowBean> callback);
}
