package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDianpingBean;

public interface IMyAcModelInter {
    /**
     * belevel and belevel_max are Strings, so ranges are not typed here.
     */
    void sendMyDianping(Context context, String token,String belevel,String belevel_max, final IBackRequestCallBack<MyDianpingBean> callBack);
}
