package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMyTeamAcPerInter {
    void getMyTeamBasicData(Context context, String teamId);

    /**
     * Same argument order as sendMyDianping in IMyAcPerInter, with teamid before puid.
     */
    void getTeamSendDianpingData(Context context, String teamid, String puid, String dianPingContent);
}
