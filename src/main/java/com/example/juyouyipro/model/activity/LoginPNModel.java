/*
 * Sends a mobile string under the request name "getcode". It subscribes on the io scheduler and
 * hands each LoginVerCodeBean to callBack on the main thread. The class keeps no state.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.GetPNVerCodeAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPNModel implements ILoginPNModelInter {
    @Override
    public void getVerCode(Context context, String mobile, final IBackRequestCallBack<LoginVerCodeBean> callBack) {
        GetPNVerCodeAPI.requestVerCode(context,"getcode",mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginVerCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is not logged and callBack is not told, so a caller waiting on
                    // requestSuccess hears nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginVerCodeBean loginVerCodeBean) {
                        // Because of observeOn above, this runs on the main thread for every
                        // LoginVerCodeBean emitted.
                        callBack.requestSuccess(loginVerCodeBean);
                    }
                });
    }
}
