/*
 * View contract with two callbacks: a ShenQingUserBean for the list and a FollowBean result from
 * showPassAddTeamData.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;

public interface IShenQingListAcInter extends BaseView {
    void showShenQingListData(ShenQingUserBean shenQingUserBean);

    void showPassAddTeamData(FollowBean followBean);

}
