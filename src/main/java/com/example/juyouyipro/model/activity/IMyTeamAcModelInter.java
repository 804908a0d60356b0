package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamBean;

public interface IMyTeamAcModelInter {
    /**
     * Needs only a teamid, and the result comes back as a MyTeamBean.
     */
    void getMyTeamBasicData(Context context, String teamid, final IBackRequestCallBack<MyTeamBean> callBack);
}
