/*
 * View contract with three callbacks: a FollowBean from showMyWantFaDanData, plus the
 * ZhuCeOccErjiBean and DialogOccSpinnerBean callbacks that IZhuCeAcInter, IBianjiActivityInter and
 * ITeamBianJiActivity also declare.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

public interface IFabudingdanAcInter extends BaseView {

    void showMyWantFaDanData(FollowBean followBean);

    void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean);

    void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean);
}
