/*
 * Loads a MyDangQiBean for one user without blocking. The request runs on the io scheduler and the
 * result goes to the callback on the Android main thread.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDangQiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDangQiBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the "month" request with userID, time, muid and state in that order.
 */
public class MyDangQiListFragModel implements IMyDangQiListFragModelInter {
    @Override
    public void getMyDangQiListData(Context context, String userID, String time, String muid,String state, IBackRequestCallBack<MyDangQiBean> callBack) {
        // The method returns right after subscribing, so the caller has no data yet. context is
        // only forwarded to the request class.
        GetMyDangQiAPI.requestMyDangQiData(context,"month",userID,time,muid,state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDangQiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDangQiBean myDangQiBean) {
                        // Each emitted bean is handed to requestSuccess unchanged.
                        callBack.requestSuccess(myDangQiBean);
                    }
                });
    }
}
