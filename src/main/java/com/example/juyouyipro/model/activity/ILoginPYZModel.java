/*
 * Declares one request that sends mobile and captcha strings and reports a LoginPYZBean through
 * the callback.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginPYZBean;

public interface ILoginPYZModel {
    void getAccount(Context ontext, String mobile, String captcha, final IBackRequestCallBack<LoginPYZBean> callBack);
}
