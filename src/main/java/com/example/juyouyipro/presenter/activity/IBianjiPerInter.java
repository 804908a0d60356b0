package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IBianjiPerInter {
    void getSpinnerData(Context context);

    void getOccErjiData(Context context, String parentId);

    void getSingleFieldSuccess(Context context, String userId, String token, String field, String name);

    /**
     * birthday is an int while height and weight are Strings, so callers must convert values
     * before calling.
     */
    void getAllFieldSuccess(Context context, String userId, String token, String nickname, String avatar, String introduce, int birthday, String gender, String occupation_type, String height, String weight, String wechat, String qq, String sign, String label, String email, String education, String province, String city);

    void getUpFileSuccess(Context context, String userId, String token, String filePath);
}
