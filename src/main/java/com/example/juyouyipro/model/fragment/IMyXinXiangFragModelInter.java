/*
 * Declares one callback-based method. MyXinXiangFragModel implements it by sending the comments
 * request with the user id.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDianPingListBean;

public interface IMyXinXiangFragModelInter {
    public void getXinxiangCommentListData(Context context, String userId, IBackRequestCallBack<MyDianPingListBean> callBack);
}
