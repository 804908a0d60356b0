/*
 * Asks for a login verification code for a phone number and passes the reply to the phone-number
 * login screen. getData builds a LoginPNModel for each call and gives it an anonymous callback. On
 * success, the callback looks up the attached view and calls showData with the returned
 * LoginVerCodeBean.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;
import com.example.juyouyipro.model.activity.LoginPNModel;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;

/**
 * 描述 :登录手机号
 */
public class LoginPNPersenter  extends BasePresenter<LoginPhoneNumActivity> implements LoginPNPerInter {

    @Override
    public void getData(Context context, String phone) {
        // phone is handed to the model exactly as received; nothing here checks its format.
        new LoginPNModel().getVerCode(context, phone, new IBackRequestCallBack<LoginVerCodeBean>() {
            @Override
            public void requestSuccess(LoginVerCodeBean loginVerCodeBean) {

                LoginPhoneNumActivity view = getView();
                // If getView() returns null when the reply arrives, the reply is dropped instead
                // of causing a NullPointerException.
                if (view != null) {
                    view.showData(loginVerCodeBean);
                }

            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
}
