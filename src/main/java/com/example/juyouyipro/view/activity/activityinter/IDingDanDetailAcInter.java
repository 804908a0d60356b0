/*
 * View contract with three callbacks: a DingDanDetailBean for the page, a MyVIPDataBean with a
 * String, and a FollowBean from showChooseQiangdanTarget.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;

public interface IDingDanDetailAcInter extends BaseView {
    void showDingDanDetail(DingDanDetailBean dingDanDetailBean);

    /**
     * The bean-plus-String pairing matches the showUidIsVIPData callbacks declared by sibling
     * views.
     */
    void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String s);

    void showChooseQiangdanTarget(FollowBean followBean);

}
