/*
 * View contract with plain and team variants of each callback: list data, detail data and
 * FollowBean results, with the result callbacks also receiving an FRDialog.
 */
package com.example.juyouyipro.view.activity.activityinter;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiDetailsBean;
import com.haibin.calendarview.Calendar;

public interface IFabuDangQiAcInter extends BaseView {
    /**
     * Carries a boolean and a calendarview Calendar beside the list bean; the team variant has the
     * identical signature.
     */
    void showDangqiListData(MyFbDangqiBean myFbDangqiBean, boolean b, Calendar calendar);

    void showDangqiDetails(MyFbDangqiDetailsBean myFbDangqiDetailsBean, String from);

    void showTeamDangqiDetails(MyFbDangqiDetailsBean myFbDangqiDetailsBean, String from);

    /**
     * The FRDialog comes back with the result, so the implementer can act on that dialog once the
     * result arrives.
     */
    void showFabuDangqiData(FollowBean followBean, FRDialog frDialog);

    void showTeamDangqiListData(MyFbDangqiBean myFbDangqiBean, boolean b, Calendar calendar);

    void showMyTeamFabuDangqiData(FollowBean followBean, FRDialog frDialog);

}
