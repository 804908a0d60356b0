/*
 * View contract with one callback passing a MyFollowListBean to the implementing screen for
 * display.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyFollowListBean;

public interface IMyFollowAcInter extends BaseView {
    //我的关注列表数据
    void showMyFollowListData(MyFollowListBean myFollowListBean);

}
