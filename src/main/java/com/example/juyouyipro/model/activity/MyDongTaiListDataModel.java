/*
 * Fetches one page of "news" entries for userId and puid, chosen by currpage and pagesize, and
 * returns the MyDongTaiListBean through the callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDongTaiListDataModel implements IMyDongTaiListDataModelInter {
    @Override
    public void getDongTaiListData(Context context, String userId, String puid, int currpage, int pagesize, final IBackRequestCallBack<MyDongTaiListBean> callBack) {
        // currpage and pagesize are forwarded unchecked, so a zero or negative value reaches the
        // request as is.
        GetMyDongTaiListAPI
                .requestMyDongTaiListData(context,"news",userId,puid,currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDongTaiListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error is dropped without a log, and callBack is not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDongTaiListBean bean) {
                        // Runs on the main thread, since observeOn comes before subscribe.
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
