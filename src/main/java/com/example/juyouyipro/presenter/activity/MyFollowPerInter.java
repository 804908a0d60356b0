/*
 * Contract for loading the follow list for userId, with context passed second.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface MyFollowPerInter  {

    void sendMyFollowData(String userId, Context context, String token);
}
