package com.example.juyouyipro.presenter.activity;

import android.content.Context;

/**
 * Contract for the publish screen: the post itself, a single field update, and a file upload.
 */
public interface FabudongtaiAcPerInter {
    void getFabuDongTaiData(Context context, String userId, String token, String title, String content, String images, String tag, int visibility, String location);

    void getSingleFieldSuccess(Context context, String userId, String token, String field, String name);

    void getUpFileSuccess(Context context, String userId, String token, String filePath);
}
