/*
 * Hands a team list bean to the view along with an int type that the presenter chooses.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;

public interface ITeamDangQiListFragmentInter extends BaseView {
    void showTeamDangqiListData(MyTeamDangQiBean data,int type);
}
