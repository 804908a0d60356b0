/*
 * Implemented by DongTaiXiangQingListModel. It fetches one item by uid and nid, posts a comment to
 * an nid and loads the comment list for a news_id, each answered through a typed
 * IBackRequestCallBack.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;

public interface IDongTaiXiangQingListModel {
    /**
     * Context comes third here, after uid and nid, unlike the other two methods.
     */
    void getDongTaiXiangQingList(String uid,String nid,Context context,final IBackRequestCallBack<DongtaiXiangqingBean> callBack);
    void getDTFabuPingLunData(Context context,String nid,String uid,String comment,final IBackRequestCallBack<MyFabuDongTaiPingLunBean> callBack);
    void getDTXiangQingBottomListData (Context context,String news_id,final IBackRequestCallBack<MyDongTaiXiangQingBottomListBean> callBack);
}
