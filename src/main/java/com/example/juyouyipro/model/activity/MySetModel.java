/*
 * Sends a "postuserinfo2" update with userId, tel and three setting strings and returns the
 * FollowBean reply through the callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMySetAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySetModel implements IMySetModelInter {
    /**
     * The three setting values are forwarded verbatim; nothing here limits them to any set of
     * allowed values or replaces a null.
     */
    @Override
    public void getMySetData(Context context, String userId, String tel, String istalk, String isschedule, String istel, final IBackRequestCallBack<FollowBean> callBack) {
        // istalk, isschedule and istel are all Strings, so swapping them compiles silently;
        // their order must match requestMySetData.
        GetMySetAPI
                .requestMySetData(context,"postuserinfo2",userId,tel,istalk,isschedule,istel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An update that fails leaves no trace: nothing is logged and callBack is not
                    // called, so a caller waiting for a reply gets none.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean bean) {
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
