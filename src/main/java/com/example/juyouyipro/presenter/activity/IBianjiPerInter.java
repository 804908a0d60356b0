package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IBianjiPerInter {
    void getSpinnerData(Context context);

    void getOccErjiData(Context context, String parentId);

    void getSingleFieldSuccess(Context context, String userId, String tel, String field, String value);

    /**
     * sex is an int while age and stature are Strings, so callers must convert values
     * before calling.
     */
    void getAllFieldSuccess(Context context, String userId, String cnname, String tel, String cid, String cname, int sex, String province, String city, String age, String stature, String weight, String autograph, String trait, String synopsis, String uimage, String headimgurl, String bgimg, String price);

    void getUpFileSuccess(Context context, String userId, String filePath, String purpose);
}
