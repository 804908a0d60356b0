/*
 * View contract with seven callbacks: a DongtaiXiangqingBean and a
 * MyDongTaiXiangQingBottomListBean carry page data, a MyFabuDongTaiPingLunBean carries a result,
 * three methods take FollowBean, and showUidIsVIPData takes a MyVIPDataBean with a String.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;

public interface IDongtaixiangqingAcInter extends BaseView {
    void showDongTaiXiangQingBottomListData(MyDongTaiXiangQingBottomListBean myDongTaiXiangQingBottomListBean);

    void showDongTaixiangqingList(DongtaiXiangqingBean dongtaiXiangqingBean);

    void showFabuDTPingLunData(MyFabuDongTaiPingLunBean myPingLunBean);

    /**
     * showDianZanData, showGuanZhuData and showJubaoData all take FollowBean, so the implementer
     * tells the outcomes apart by which method is called, not by the bean type.
     */
    void showDianZanData(FollowBean followBean);

    void showGuanZhuData(FollowBean followBean);

    void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String s);

    void showJubaoData(FollowBean followBean);
}
