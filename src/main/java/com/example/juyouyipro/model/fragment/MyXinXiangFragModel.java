/*
 * Loads a user's comment list as a MyDianPingListBean. The request runs on the io scheduler and
 * the result is delivered on the Android main thread through the callback.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDianPingListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDianPingListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyXinXiangFragModel implements IMyXinXiangFragModelInter {
    @Override
    public void getXinxiangCommentListData(Context context, String userId, IBackRequestCallBack<MyDianPingListBean> callBack) {
        // The comments action sends userId alone, with no page or pageSize, unlike the fan, follow
        // and feed requests.
        GetMyDianPingListAPI.requestMyDianPingListData(context,"comments",userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDianPingListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDianPingListBean myDianPingListBean) {
                        // Each emitted bean is handed to requestSuccess unchanged.
                        callBack.requestSuccess(myDianPingListBean);
                    }
                });
    }
}
