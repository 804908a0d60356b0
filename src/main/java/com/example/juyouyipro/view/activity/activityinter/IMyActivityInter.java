/*
 * View contract with two void callbacks, one receiving a MyUserMessageBean and the other,
 * showSendDianPingData, a MyDianpingBean; display is left entirely to the implementer.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IMyActivityInter extends BaseView {
    void showMyUserMessage(MyUserMessageBean myUserMessageBean);

    void showSendDianPingData(MyDianpingBean myDianpingBean);

}
