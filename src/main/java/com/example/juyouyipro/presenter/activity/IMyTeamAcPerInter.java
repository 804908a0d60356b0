package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMyTeamAcPerInter {
    void getMyTeamBasicData(Context context, String teamId);

    /**
     * Same argument order as sendMyDianping in IMyAcPerInter, with tokenId before userId.
     */
    void getTeamSendDianpingData(Context context, String tokenId, String userId, String dianPingContent);
}
