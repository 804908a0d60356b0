/*
 * View contract with two callbacks, one taking a MyTeamBean and one a MyTeamDianPingBean, each
 * delivered through its own method.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;

public interface IMyTeamActivityInter extends BaseView {
    void showTeamBasicData(MyTeamBean myTeamBean);

    void showTeamDianPingData(MyTeamDianPingBean myTeamDianPingBean);
}
