/*
 * Declares a single request that sends three strings, uid, puid and comment, with the context. Its
 * reply arrives as a MyDianpingBean through IBackRequestCallBack.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDianpingBean;

public interface IMyAcModelInter {
    /**
     * puid and comment are Strings.
     */
    void sendMyDianping(Context context, String uid,String puid,String comment, final IBackRequestCallBack<MyDianpingBean> callBack);
}
