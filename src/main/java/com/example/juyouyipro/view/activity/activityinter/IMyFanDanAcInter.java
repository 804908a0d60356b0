/*
 * Single callback, showmyFadanData, hands the implementer a MyFaDanBean; nothing beyond BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyFaDanBean;

public interface IMyFanDanAcInter extends BaseView {

    //我的发单列表数据
    void showmyFadanData(MyFaDanBean myFaDanBean);
}
