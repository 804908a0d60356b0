/*
 * Requests one page of "myorder" data for userId and returns the MyFaDanBean through the callback
 * on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetMyFaDanAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFaDanBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFaDanModel implements IMyFaDanModelInter {
    @Override
    public void getFaDanData(Context context, String userId, int currpage, int pagesize, final IBackRequestCallBack<MyFaDanBean> callBack) {
        // currpage and pagesize go through unchecked; this model keeps no paging state, so the
        // caller tracks which page comes next.
        GetMyFaDanAPI
                .requestMyFaDanData(context,"myorder",userId,currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFaDanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are silent: no log and no call to callBack.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFaDanBean bean) {
                        // One requestSuccess call for each emitted bean.
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
