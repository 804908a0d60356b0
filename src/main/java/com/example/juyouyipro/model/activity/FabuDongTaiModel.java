/*
 * Forwards nine values, uid, teamid, six more Strings and the int type, in the order received
 * after a fixed request name, through one static helper. The request runs on the io scheduler, and
 * only emitted FollowBean replies reach the callback.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDongTaiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a post; the reply reaches requestSuccess on the main thread.
 */
public class FabuDongTaiModel implements IFabuDongTaiModelInter {
    /**
     * The interface names this parameter callback and the implementation names it callBack, but
     * both bind by position, so the difference is harmless.
     */
    @Override
    public void getFabuDongTaiData(Context context, String uid, String teamid, String writing, String uimage, String video, String place, int type, String tag, final IBackRequestCallBack<FollowBean> callBack) {
        // "addnews" is the request name. type is the only int argument.
        GetMyFabuDongTaiAPI.requestMyFabuDongTaiData(context,"addnews",uid,teamid,writing,uimage,video,place,type,tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are neither logged nor passed on, so requestSuccess is the only
                    // signal callBack ever gets.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        callBack.requestSuccess(followBean);
                    }
                });
    }
}
