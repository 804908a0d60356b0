package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMyAcPerInter {
    void getMyUserMessage(Context context, String userId, String muid);

    /**
     * The reviewed user's uid comes first, then the reviewer's.
     */
    void sendMyDianping(Context context, String reviewedUid, String reviewerUid, String dianPingContent);
}
