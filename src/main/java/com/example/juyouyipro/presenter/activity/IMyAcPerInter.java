package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMyAcPerInter {
    void getMyUserMessage(Context context, String userId, String token);

    /**
     * The token is named tokenId here and comes before userId, unlike in getMyUserMessage.
     */
    void sendMyDianping(Context context, String tokenId, String userId, String dianPingContent);
}
