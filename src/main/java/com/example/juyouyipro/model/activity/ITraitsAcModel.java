/*
 * Declares one request that takes only a context and reports a TraitsBean through the callback.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TraitsBean;

public interface ITraitsAcModel {
    void getTraitsData(Context context, final IBackRequestCallBack<TraitsBean> callBack);
}
