/*
 * Sends the user's settings to MySetModel and reports the reply to MySetActivity through
 * showMySetSuccess. The five strings go to the model in the order received: userId, tel, istalk,
 * isschedule, istel. Swapping two of the flag arguments puts each value in the other's position.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.model.activity.MySetModel;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;

/**
 * 描述 : 我的设置
 */
public class MySetPersenter extends BasePresenter<MySetActivity> implements IMySetPerInter {

    @Override
    public void getMySetData(Context context, String userId, String tel, String istalk, String isschedule, String istel) {

        new MySetModel().getMySetData(context, userId, tel, istalk, isschedule, istel, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean followBean) {

                MySetActivity view = getView();
                if (view!=null) {
                    // Reached only from requestSuccess, and the FollowBean is passed on without
                    // its content being inspected.
                    view.showMySetSuccess(followBean);
                }


            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });

    }
}
