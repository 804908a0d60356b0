/*
 * Callbacks for a comment list view: one takes the comment page, and the others take the report,
 * follow and VIP lookup results.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDianPingListBean;

public interface IMyXinXiangFragInter extends BaseView {
    void showJubaoData(FollowBean followBean);
    void showCommentData(MyDianPingListBean data);
    void showGuanZhuData(FollowBean followBean);
    void showUidIsVIPData(MyVIPDataBean data,String targetUid);
}
