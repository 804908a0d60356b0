/*
 * Callbacks for the follow-list fragments: three FocusBean list deliveries, FollowBean results for
 * follow and cancel, and a VIP check carrying the target uid for implementers to pass on.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

public interface IFocusClidFragment extends BaseView {


    void showFriendListData(FocusBean focusBean);

    void showFocusListData(FocusBean focusBean);

    void showFansListData(FocusBean fansBean);

    void CancelUserFocusData(FollowBean followBean);

    void FollowUserData(FollowBean followBean);
    void isVip(MyVIPDataBean my,String targetUid);

}
