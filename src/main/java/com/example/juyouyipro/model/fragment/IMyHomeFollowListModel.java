package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

/**
 * Follow-list contract. MyHomeFollowListModel forwards page, pageSize and myUid to the request
 * unchanged.
 */
public interface IMyHomeFollowListModel {
    /**
     * 我的关注页面,关注列表数据接口
     * @param context
     * @param userID
     * @param page
     * @param pageSize
     * @param myUid
     * @param callBack
     */
    public void getMyHomeFollowList(Context context, String userID, int page, int pageSize, String myUid, IBackRequestCallBack<FocusBean> callBack );
}
