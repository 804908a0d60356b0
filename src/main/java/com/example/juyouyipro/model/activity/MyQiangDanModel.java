/*
 * Requests one page of "robbing" data for userId and delivers the MyQiangDanBean to the callback
 * on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.xuqiu.GetMyQiangDanAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyQiangDanModel implements IMyQiangDanModelInter {
    @Override
    public void getMyQiangDanData(Context context, String userId, int currpage, int pagesize, final IBackRequestCallBack<MyQiangDanBean> callBack) {
        // currpage and pagesize are forwarded as given, and no page state is held here, so the
        // caller decides which page to ask for next.
        GetMyQiangDanAPI
                .requestMyQiangDanData(context,"robbing",userId,currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyQiangDanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed, so callBack never learns that a request failed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyQiangDanBean bean) {
                        // Runs on the main thread because of the observeOn above.
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
