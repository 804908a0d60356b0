/*
 * Contract for a team-editing model with two requests. One changes a single named field of the
 * team teamid, and the other sends the whole team record at once. Each reports through an
 * IBackRequestCallBack typed to its own reply bean.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;

public interface ITeamBianJiModelInter {
    void getSingleFieldSuccess(Context context, String uid, String teamid, String field, String value,
                               IBackRequestCallBack<SingleFieldBean> callBack);

    void getAllFieldSuccess(Context context, String uid, String teamid, String province, String city, String cid,
                            String cname, String teamimg, String teambg, String teamsynopsis, String teamimage,
                            String teamname, IBackRequestCallBack<MyTeamEditAllBean> callBack);
}
