/*
 * Loads the follow list through SendMyFollowModel and shows it on MyFollowActivity with
 * showMyFollowListData. The arguments go in as userId, context, operatorId, with context second,
 * unlike the other presenters. A successful reply reaches the view only if getView() returns
 * non-null.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFollowListBean;
import com.example.juyouyipro.model.activity.SendMyFollowModel;
import com.example.juyouyipro.view.activity.activityclass.MyFollowActivity;

/**
 * 描述 :我的关注列表
 */
public class MyFollowPersenter extends BasePresenter<MyFollowActivity> implements MyFollowPerInter {

    @Override
    public void sendMyFollowData(String userId, Context context, String operatorId) {
        new SendMyFollowModel().sendMyFollowData(userId, context, operatorId, new IBackRequestCallBack<MyFollowListBean>() {
            @Override
            public void requestSuccess(MyFollowListBean myFollowListBean) {

                MyFollowActivity view = getView();
                if (view != null) {
                    view.showMyFollowListData(myFollowListBean);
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
