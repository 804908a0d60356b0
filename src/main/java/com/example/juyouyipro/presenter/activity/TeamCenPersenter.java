/*
 * Loads a team's basic data through MyTeamAcModel and sends a dianping for a team through
 * TeamCenModel, showing each result on TeamCenActivity. Both methods build a fresh model for each
 * call and call the view only when getView() returns non-null. Failure and completion callbacks
 * are empty, so the view is only called on success.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;
import com.example.juyouyipro.model.activity.MyTeamAcModel;
import com.example.juyouyipro.model.fragment.TeamCenModel;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;

public class TeamCenPersenter extends BasePresenter<TeamCenActivity> implements IMyTeamAcPerInter{


    //获取我的团队基础数据-回调
    @Override
    public void getMyTeamBasicData(Context context, String teamid) {
        //关联ACTIVITY和MODULE

        MyTeamAcModel myTeamAcModel = new MyTeamAcModel();

        // teamid is the only request argument, and the MyTeamBean is shown with showTeamBasicData.
        myTeamAcModel.getMyTeamBasicData(context, teamid, new IBackRequestCallBack<MyTeamBean>() {
            @Override
            public void requestSuccess(MyTeamBean data) {
                TeamCenActivity activity = getView();

                if(activity != null){
                    activity.showTeamBasicData(data);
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
    public void getTeamSendDianpingData(Context context,String teamid,String puid,String content) {
        TeamCenModel teamCenModel = new TeamCenModel();
        // teamid, puid and content pass through unchanged. An empty content is not checked or trimmed
        // at this level.
        teamCenModel.getTeamSendDianpingData(context,teamid,puid,content, new IBackRequestCallBack<MyTeamDianPingBean>() {
            // The MyTeamDianPingBean goes to showTeamDianPingData. Nothing here reloads the team's
            // basic data after sending, so any refresh is up to the view.
            @Override
            public void requestSuccess(MyTeamDianPingBean data) {
                TeamCenActivity activity = getView();
                if (activity != null){
                    activity.showTeamDianPingData(data);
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
