/*
 * Loads "trait" data and returns the TraitsBean through the callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.traits.GetTraitsAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TraitsBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TraitsAcModel implements ITraitsAcModel {

    @Override
    public void getTraitsData(Context context, final IBackRequestCallBack<TraitsBean> callBack) {
        // This API takes the action string before context, the reverse of most sibling calls, and
        // needs no user input.
        GetTraitsAPI.
                requestTraitsData("trait",context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TraitsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped: callBack is not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TraitsBean bean) {
                        // Runs on the main thread, since observeOn is applied before subscribe.
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
