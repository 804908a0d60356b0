/*
 * Declares one request that takes a mobile string and reports a LoginVerCodeBean. LoginPNModel
 * implements it with "getcode".
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;

public interface ILoginPNModelInter {
    void getVerCode(Context context, String mobile, final IBackRequestCallBack<LoginVerCodeBean> callBack);
}
