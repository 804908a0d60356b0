package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IMySetPerInter {
    /**
     * nickname, introduce and avatar are passed together in one call, along with userId and token.
     */
    void getMySetData(Context context, String userId, String token, String nickname, String introduce, String avatar);
}
