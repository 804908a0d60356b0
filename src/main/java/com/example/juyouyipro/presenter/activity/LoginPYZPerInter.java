/*
 * Contract for exchanging a phone number and verification code for account data.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

/**
 * 描述 :登录获取Account
 */
public interface LoginPYZPerInter {

    void getAccount(Context context, String phone, String verCode);
}
