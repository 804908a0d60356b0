package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMySetPerInter {
    /**
     * istalk, isschedule and istel are passed together in one call, along with userId and tel.
     */
    void getMySetData(Context context, String userId, String tel, String istalk, String isschedule, String istel);
}
