package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.model.fragment.TeamPeopleListModel;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamPeopleListFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamPeopleListFragInter;

/**
 * Presenter with two delivery styles. The people list goes through getView(), while the VIP data
 * goes to a view passed in by the caller.
 */
public class TeamPeopleListPersenter extends BasePresenter<TeamPeopleListFragment> implements ITeamPeopleListFragPerInter {
    /**
     * teamadmin, page and pageSize are ints here, unlike the string arguments used by the other
     * presenters. They go to the model unchanged.
     */
    @Override
    public void getTeamPeopleListData(Context context, int teamadmin, String teamId, int page, int pageSize) {
        TeamPeopleListModel teamPeopleListModel = new TeamPeopleListModel();
        teamPeopleListModel.getTeamPeopleListData(context, teamadmin, teamId, page, pageSize, new IBackRequestCallBack<MyTeamPeopleBean>() {
            @Override
            public void requestSuccess(MyTeamPeopleBean data) {
                TeamPeopleListFragment myDangQiListFragment = getView();
                // If getView() returns null when the response arrives, the list is dropped.
                if (myDangQiListFragment != null) {
                    myDangQiListFragment.showTeamPeopleListData(data);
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
     * view is called directly with no null check, so it must be non-null. targetUid is not sent; it is
     * only echoed back with the VIP data.
     */
    public void getMyVIPMessage(Context context, String token, String targetUid, ITeamPeopleListFragInter view) {
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getMyVIPMessage(context, token, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {
                view.showUidIsVIPData(data, targetUid);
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
