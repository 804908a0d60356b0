/*
 * Fetches one page of a user's fans list as a FocusBean. The request is subscribed on the io
 * scheduler and the result is delivered on the Android main thread through the callback.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.focus.GetMyHomeFansListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fans list model. It sends the "fans" request with page, pageSize and myUid passed through
 * unchanged.
 */
public class MyHomeFansListModel implements IMyHomeFansListModel {
    @Override
    public void getMyHomeFansList(Context context, String userID, int page, int pageSize, String myUid, IBackRequestCallBack<FocusBean> callBack) {
        // Order is userID, page, pageSize, myUid. MyHomeFollowListModel sends the same order with
        // the follow action and also yields a FocusBean.
        GetMyHomeFansListAPI.requestMyHomeFansList(context,"fans",userID,page,pageSize,myUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FocusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FocusBean focusBean) {
                        // Each emitted bean is handed to requestSuccess unchanged.
                        callBack.requestSuccess(focusBean);
                    }
                });
    }
}
