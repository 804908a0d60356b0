/*
 * Each method builds a request Observable from an API class, using a fixed action string and the
 * caller's arguments, and passes it with the callback to Requests.subscribe. The methods share no
 * state, so they can be called in any order, and several requests may be in flight at once.
 */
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
    public void getTypeDataList(Context context, String province, String city, String classify, String subclassify, int page, int size, String user_id, final IBackRequestCallBack<TypeListBean> callBack) {
        // user_id is passed last, after page and size, and page and size go through unchanged with
        // no bounds check here.
        Requests.subscribe(GetTypeListDataAPI.requestTypeListData(context, "typelist", province, city, classify, subclassify, page, size, user_id), callBack);
    }

    /**
     * myUid is my uid (myuid), followUserId the user followed (uid).
     */
    @Override
    public void requestFollow(Context context, String myUid, String followUserId, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetFollowUidAndMyidAPI.requestFollowUidAndMyid(context, "postfollow", myUid, followUserId), callBack);
    }

    @Override
    public void requestCancelFollow(Context context, String myUid, String followUserId, final IBackRequestCallBack<FollowBean> callBack) {
        // Takes the same arguments as requestFollow, sent under the cancelfollow action.
        Requests.subscribe(GetCancelFollowUidAndMyidAPI.requestCancelFollowUidAndMyid(context, "cancelfollow", myUid, followUserId), callBack);
    }
}
