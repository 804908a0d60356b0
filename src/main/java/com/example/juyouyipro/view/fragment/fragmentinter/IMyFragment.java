/*
 * View callbacks that receive the user's profile message and the result of creating a team.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IMyFragment extends BaseView {
    void showMyUserMessage(MyUserMessageBean myUserMessageBean);

    void createTeamSuccessDate(FollowBean flowBean);
}
