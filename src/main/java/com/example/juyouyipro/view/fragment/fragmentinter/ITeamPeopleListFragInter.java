/*
 * Callbacks that give the view a team's member list and the result of a VIP lookup for one member.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;

public interface ITeamPeopleListFragInter extends BaseView {
    void showTeamPeopleListData(MyTeamPeopleBean data);
    void showUidIsVIPData(MyVIPDataBean data,String targetUid);
}
