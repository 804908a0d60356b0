/*
 * Posts a comment through a "postComment" request for userId and puid and passes the resulting
 * MyDianpingBean back on the main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;
import android.util.Log;

import com.example.juyouyipro.api.API.myself.GetMyDianPingAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDianpingBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAcModel implements IMyAcModelInter {

    @Override
    public void sendMyDianping(Context context, String userId, String puid, String content, final IBackRequestCallBack<MyDianpingBean> callBack) {
        // Work runs on the io scheduler, while onNext and onError are delivered on the Android
        // main thread.
        GetMyDianPingAPI
                .requestMyDianPingData(context,"postComment",userId,puid,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDianpingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged under the tag "MyAc"; callBack is never told,
                        // so the caller sees neither success nor error.
                        Log.e("MyAc", "onError: "+e.getMessage() );
                    }

                    @Override
                    public void onNext(MyDianpingBean bean) {
                        // requestSuccess runs once for each emitted bean.
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
