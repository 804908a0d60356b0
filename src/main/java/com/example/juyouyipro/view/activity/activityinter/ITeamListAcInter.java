/*
 * View contract with two callbacks: a TeamListBean for the list and a FollowBean result from
 * showTeamAddSuccess.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TeamListBean;

public interface ITeamListAcInter extends BaseView {
    void showTeamListData(TeamListBean teamListBean);

    void showTeamAddSuccess(FollowBean followBean);
}
