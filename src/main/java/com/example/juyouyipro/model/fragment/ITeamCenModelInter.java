package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;

public interface ITeamCenModelInter {
    /**
     * version comes before user_id here. The result is delivered only through callBack.
     */
    public void getTeamSendDianpingData( Context context, String version, String user_id, String team_id, IBackRequestCallBack<MyTeamDianPingBean> callBack);

}
