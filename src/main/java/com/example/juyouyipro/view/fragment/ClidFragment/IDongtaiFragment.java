/*
 * Callbacks through which a view receives two kinds of MyDongTaiListBean lists, FollowBean results
 * for several actions, and a MyVIPDataBean paired with a uid; showDelete alone also carries the
 * affected position.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IDongtaiFragment extends BaseView {
    void showDongtaiList(MyDongTaiListBean myDongTaiListBean);
    void showDongTaiMyFocusListData(MyDongTaiListBean myDongTaiListBean);

    void showDianZanData(FollowBean followBean);
    void showJuBaoData(FollowBean followBean);
    void showDelete(FollowBean followBean,int position);

    void showJuBaopl(FollowBean followBean);

    void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String uid);
}
