package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;

public interface ITeamCenModelInter {
    /**
     * teamid comes before puid here. The result is delivered only through callBack.
     */
    public void getTeamSendDianpingData( Context context, String teamid, String puid, String comment, IBackRequestCallBack<MyTeamDianPingBean> callBack);

}
