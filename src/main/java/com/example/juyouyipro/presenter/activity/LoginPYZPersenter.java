/*
 * Sends a phone number and its verification code to LoginPYZModel and delivers the resulting
 * LoginPYZBean to LoginPYZActivity through showData. Each call creates its own model and callback.
 * The class declares no fields, so calls do not depend on the order they are made in.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginPYZBean;
import com.example.juyouyipro.model.activity.LoginPYZModel;
import com.example.juyouyipro.view.activity.activityclass.LoginPYZActivity;

/**
 * 描述 :登录获取Account
 */
public class LoginPYZPersenter  extends BasePresenter<LoginPYZActivity> implements LoginPYZPerInter {

    @Override
    public void getAccount(Context context, String phone, String verCode) {

        // phone and verCode are passed to the model in the same order they arrive, and neither is
        // checked here.
        new LoginPYZModel().getAccount(context, phone, verCode, new IBackRequestCallBack<LoginPYZBean>() {
            @Override
            public void requestSuccess(LoginPYZBean loginPYZBean) {

                LoginPYZActivity view = getView();
                if (view != null) {
                    view.showData(loginPYZBean);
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
