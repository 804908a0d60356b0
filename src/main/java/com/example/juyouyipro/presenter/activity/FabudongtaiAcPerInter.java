/*
 * Declares the publish, single-field update and file upload calls implemented by
 * FabudongtaiAcPersenter; type is the only int parameter.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface FabudongtaiAcPerInter {
    void getFabuDongTaiData(Context context, String userId, String teamid, String writing, String uimage, String video, String place, int type, String tag);

    void getSingleFieldSuccess(Context context, String userId, String tel, String field, String value);

    void getUpFileSuccess(Context context, String userId, String filePath, String purpose);
}
