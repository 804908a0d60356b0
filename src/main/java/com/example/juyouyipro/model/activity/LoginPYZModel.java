/*
 * Sends a "checktel" request with mob and code and passes each LoginPYZBean it yields to the
 * callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.GetPYZAccountAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.LoginPYZBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model behind the phone-and-password account check; mob and code are forwarded unchanged and the
 * parsed bean is handed back.
 */
public class LoginPYZModel implements ILoginPYZModel {
    @Override
    public void getAccount(Context context,String mob,String code, final IBackRequestCallBack<LoginPYZBean> callBack) {
        // The request is subscribed on the io scheduler and observed on the main thread, so
        // callBack may update views directly.
        GetPYZAccountAPI.requestAccount(context,"checktel",mob,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPYZBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Errors stop here: callBack gets no call at all on failure, so a caller
                    // waiting on it must not count on a reply.
                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onNext(LoginPYZBean bean) {
                        callBack.requestSuccess(bean);
                    }
                });

    }


}
