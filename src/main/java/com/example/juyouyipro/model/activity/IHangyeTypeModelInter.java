/*
 * Declares one request that needs only a context. HangyeTypeModel implements it and delivers a
 * HangyeTypeBean.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

public interface IHangyeTypeModelInter {
    void getHangyeTypeData(Context context, final IBackRequestCallBack<HangyeTypeBean> callBack);
}
