/*
 * Declares one method that takes a team id and delivers a MyTeamDianPingListBean through the
 * callback, not as a return value.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;

public interface ITeamXinXiangListFragModelInter {
    public void getTeamXinXiangCommentListData( Context context, String teamID, IBackRequestCallBack<MyTeamDianPingListBean> callBack);
}
