/*
 * Fetches a "follow" list for userId and myUid and returns the MyFollowListBean through the
 * callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.focus.GetMyFollowListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFollowListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendMyFollowModel implements ISendMyFollowModel {
    /**
     * userId comes before context in this signature, and userId and myUid are both Strings, so
     * swapping those two compiles silently.
     */
    @Override
    public void sendMyFollowData(String userId, Context context,String myUid, final IBackRequestCallBack<MyFollowListBean> callBack) {
        // The action string goes first here, before userId, context and myUid, unlike most sibling
        // APIs.
        GetMyFollowListAPI
                .requestMyFollowListData("follow",userId,context,myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFollowListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, and callBack is never called on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFollowListBean bean) {
                        // Delivered on the main thread.
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
