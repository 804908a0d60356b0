/*
 * View contract whose one callback hands the implementer a FollowBean result.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;

public interface IMySetActivityInter extends BaseView {
    //MySetActivity（设置界面）
    void showMySetSuccess(FollowBean myMessageBean);

}
