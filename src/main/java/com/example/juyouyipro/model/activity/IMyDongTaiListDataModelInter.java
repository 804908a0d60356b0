package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IMyDongTaiListDataModelInter {
    /**
     * page and size are ints here, while uid and puid are Strings.
     */
    void getDongTaiListData(Context context, String uid,String puid, int page, int size, final IBackRequestCallBack<MyDongTaiListBean> callBack);
}
