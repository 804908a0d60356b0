/*
 * Runs two independent requests for TeamListActivity: a filtered, paged team list through
 * TeamListModel and a ShenQingAddTeam request through ShenQingAddTeamDataModel. Each call builds a
 * new model, and results reach the view only when getView() is non-null.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.model.activity.ShenQingAddTeamDataModel;
import com.example.juyouyipro.model.activity.TeamListModel;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;

public class TeamListAcPersenter  extends BasePresenter<TeamListActivity> implements TeamListAcPerInter {
    @Override
    public void getTeamListData(Context context,String uid,String classify,String subclassify,String province,String city,int page,int size) {
        TeamListModel teamListModel = new TeamListModel();
        // The filters and the page and size ints go through unchanged in interface order, so page
        // numbering and the meaning of empty filters are set by the model.
        teamListModel.getTeamListData(context, uid,classify,subclassify,province,city,page,size, new IBackRequestCallBack<TeamListBean>() {
            @Override
            public void requestSuccess(TeamListBean data) {
                TeamListActivity view = getView();
                if (view != null){
                    view.showTeamListData(data);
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

    @Override
    public void getShenQingAddTeamData(Context context, String uid, String tid) {
        ShenQingAddTeamDataModel shenQingAddTeamDataModel = new ShenQingAddTeamDataModel();
        // The answer is a FollowBean and goes to showTeamAddSuccess. The team list is not reloaded
        // here.
        shenQingAddTeamDataModel.getShenQingAddTeamData(context, uid,tid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                TeamListActivity view = getView();
                if (view != null){
                    view.showTeamAddSuccess(data);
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
