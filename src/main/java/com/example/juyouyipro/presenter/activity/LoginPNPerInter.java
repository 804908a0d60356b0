/*
 * Declares one request that takes a Context and a phone String.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface LoginPNPerInter {
    void getData(Context context, String phone);
}
