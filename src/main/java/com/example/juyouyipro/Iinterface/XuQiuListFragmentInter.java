/*
 * Callback contract for a list view: it receives an XuQiuListBean, FollowBean results for two
 * actions, and MyVIPDataBean results tagged either with a list position or with a uid string.
 */
package com.example.juyouyipro.Iinterface;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

public interface XuQiuListFragmentInter extends BaseView {
    void showXuqiuListData(XuQiuListBean bean);
    void showQiangdanData(FollowBean bean);
    void showUidIsVIPData(MyVIPDataBean b,int position);
    void showUidIsVIPDataNew(MyVIPDataBean b,String uid);
    void showJubaoResult(FollowBean bean);
}
