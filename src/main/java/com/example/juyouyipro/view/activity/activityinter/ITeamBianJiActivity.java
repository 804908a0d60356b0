/*
 * View contract with seven callbacks; the first four mirror IZhuCeAcInter and
 * IBianjiActivityInter, while the all-field result here arrives as a MyTeamEditAllBean instead of
 * a FollowBean.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

public interface ITeamBianJiActivity extends BaseView {
    void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean);

    void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean);

    void showUpFileSuccess(MyUpFileBean myUpFileBean);

    void showUpSingleFieldData(SingleFieldBean singleFieldBean);

    void showUpAllFieldData(MyTeamEditAllBean myTeamEditAllBean);

    /**
     * Receives the same MyTeamEditAllBean type as showUpAllFieldData, so both callbacks read the
     * same bean shape.
     */
    void setImg(MyTeamEditAllBean myTeamEditAllBean);

    /**
     * Void despite its name: the implementer receives a MyTeamBean rather than returning one.
     */
    void getTeam(MyTeamBean myTeamBean);
}
