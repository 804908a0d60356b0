/*
 * Declares one request that sends uid and an id, both Strings, and reports a FollowBean reply
 * through the callback.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IShenQingAddTeamDataModelInter {
    void getShenQingAddTeamData(Context context, String uid, String id, final IBackRequestCallBack<FollowBean> callBack);
}
