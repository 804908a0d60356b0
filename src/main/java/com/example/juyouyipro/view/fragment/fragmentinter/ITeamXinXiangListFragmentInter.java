/*
 * Implemented by TeamXinXiangListFragment. The presenter calls it with the comment page and with
 * the report, follow and VIP lookup results, which the fragment shows as list rows, toasts or
 * navigation.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;

public interface ITeamXinXiangListFragmentInter extends BaseView {

    void showCommentData(MyTeamDianPingListBean data);

    void showJubaoData(FollowBean followBean);

    void showUidIsVIPData(MyVIPDataBean data,String targetUid);

    void showGuanZhuData(FollowBean followBean);
}
