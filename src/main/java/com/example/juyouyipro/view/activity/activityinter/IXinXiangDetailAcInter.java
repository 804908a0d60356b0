/*
 * View contract with three callbacks: a MyUserMessageBean, a MyUpFileBean upload result, and
 * getMyTeam, which is void and receives a MyTeamBean rather than returning one.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IXinXiangDetailAcInter extends BaseView {
    void showMyUserMessage(MyUserMessageBean myUserMessageBean);

    void showUpFileSuccess(MyUpFileBean myUpFileBean);

    void getMyTeam(MyTeamBean myTeamBean);
}
