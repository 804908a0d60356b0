package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IXinXiangDetailPerInter {
    /**
     * Same signature as getMyUserMessage in IMyAcPerInter: context, userId, then muid.
     */
    void getMyUserMessage(Context context, String userId, String muid);
}
