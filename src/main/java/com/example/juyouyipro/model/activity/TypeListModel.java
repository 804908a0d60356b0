package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.focus.GetCancelFollowUidAndMyidAPI;
import com.example.juyouyipro.api.API.focus.GetFollowUidAndMyidAPI;
import com.example.juyouyipro.api.API.type.GetTypeListDataAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;

/**
 * Users of a category, and following or unfollowing a user.
 */
public class TypeListModel implements ITypeListModelInter {
    /**
     * Values go by position: province, city, classify, subclassify, page, size, uid.
     */
    @Override
    public void getTypeDataList(Context context, String requestStr, String limit, String orderby, String datetime, int hangye_id, int get_category, String user_id, final IBackRequestCallBack<TypeListBean> callBack) {
        Requests.subscribe(GetTypeListDataAPI.requestTypeListData(context, "typelist", requestStr, limit, orderby, datetime, hangye_id, get_category, user_id), callBack);
    }

    /**
     * token is my uid (myuid), followUserId the user followed (uid).
     */
    @Override
    public void requestFollow(Context context, String token, String followUserId, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetFollowUidAndMyidAPI.requestFollowUidAndMyid(context, "postfollow", token, followUserId), callBack);
    }

    @Override
    public void requestCancelFollow(Context context, String token, String followUserId, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetCancelFollowUidAndMyidAPI.requestCancelFollowUidAndMyid(context, "cancelfollow", token, followUserId), callBack);
    }
}
