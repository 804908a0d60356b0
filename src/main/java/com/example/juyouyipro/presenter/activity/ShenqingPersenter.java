/*
 * Serves ShenQingActivity with two requests on ShenQingListDataModel: a page of applications for a
 * team, and passing one applicant into a team. The list reply, a ShenQingUserBean, goes to
 * showShenQingListData, and the pass reply, a FollowBean, goes to showPassAddTeamData. A
 * successful pass does not reload the list here; any reload must be started by the caller.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.model.activity.ShenQingListDataModel;
import com.example.juyouyipro.view.activity.activityclass.ShenQingActivity;

public class ShenqingPersenter extends BasePresenter<ShenQingActivity> implements ShenqingPerInter {

    @Override
    public void getShenQingListData(Context context, String teamid, int pageNumber, int pageSize) {

        // teamid, pageNumber and pageSize are forwarded in that order, so a call with (ctx, id, 1,
        // 20) asks the model for pageNumber 1 with pageSize 20 for that team.
        new ShenQingListDataModel().getShenQingListData(context, teamid, pageNumber, pageSize, new IBackRequestCallBack<ShenQingUserBean>() {
            @Override
            public void requestSuccess(ShenQingUserBean shenQingUserBean) {

                ShenQingActivity view = getView();
                if (view != null) {
                    view.showShenQingListData(shenQingUserBean);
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
     * The argument order is applicantUid then teamid, matching the model call. Swapping them sends
     * each id in the other's role.
     */
    @Override
    public void getPassTeamApplyData(Context context, String applicantUid, String teamid) {

        new ShenQingListDataModel().getPassTeamApplyData(context, applicantUid, teamid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean followBean) {

                ShenQingActivity view = getView();
                // The view is looked up when the reply arrives; if it is null, the pass result is
                // dropped.
                if (view != null) {
                    view.showPassAddTeamData(followBean);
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
