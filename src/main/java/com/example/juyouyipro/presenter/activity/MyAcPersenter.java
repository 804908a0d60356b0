/*
 * Loads a user's profile message and submits a comment text for MyActivity, each through its own
 * model call. getMyUserMessage goes through MyFragmentModel and sendMyDianping goes through
 * MyAcModel. Each result reaches the view only if getView() is non-null when the reply arrives.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.model.activity.MyAcModel;
import com.example.juyouyipro.model.fragment.MyFragmentModel;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;

public class MyAcPersenter extends BasePresenter<MyActivity> implements IMyAcPerInter {

    @Override
    public void getMyUserMessage(final Context context, String userId, String muid) {

        // userId and muid are forwarded in that order, and a successful reply is passed to
        // showMyUserMessage.
        new MyFragmentModel().getMyUserMessage(context, userId, muid, new IBackRequestCallBack<MyUserMessageBean>() {
            @Override
            public void requestSuccess(MyUserMessageBean myUserMessageBean) {

                MyActivity view = getView();
                // The view is looked up when the reply arrives, not when the request starts, so a
                // null view at that moment drops the result.
                if (view != null) {
                    view.showMyUserMessage(myUserMessageBean);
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

    /**
     * userId, operatorId and commentText go to MyAcModel in that order, and the reply goes to
     * showSendDianPingData.
     */
    @Override
    public void sendMyDianping(Context context, String userId, String operatorId, String commentText) {

        new MyAcModel().sendMyDianping(context, userId, operatorId, commentText, new IBackRequestCallBack<MyDianpingBean>() {
            @Override
            public void requestSuccess(MyDianpingBean myDianpingBean) {

                MyActivity view = getView();
                if (view != null) {
                    view.showSendDianPingData(myDianpingBean);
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
