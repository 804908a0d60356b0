/*
 * Fetches a team's DangQi list by team id, date and state through TeamDangQiListModel and passes
 * it to the attached TeamDangQiListFragment. The posi argument is never sent. The callback closes
 * over it and returns it with the data to showTeamDangqiListData.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.example.juyouyipro.model.fragment.TeamDangQiListModel;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamDangQiListFragment;

public class TeamDangQiListFragPersenter extends BasePresenter<TeamDangQiListFragment> {
    public void getTeamDangQiListData(Context context, String teamid, String date, String state, int posi) {
        TeamDangQiListModel myDangQiListFragModel = new TeamDangQiListModel();
        myDangQiListFragModel.getTeamDangQiListData(context, teamid, date, state, new IBackRequestCallBack<MyTeamDangQiBean>() {
            @Override
            public void requestSuccess(MyTeamDangQiBean data) {
                TeamDangQiListFragment myDangQiListFragment = getView();
                // A null getView() discards the response. Failures are not reported to the view at
                // all.
                if (myDangQiListFragment != null){
                    myDangQiListFragment.showTeamDangqiListData(data,posi);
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
