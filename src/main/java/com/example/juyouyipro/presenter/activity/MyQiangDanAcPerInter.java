/*
 * Contract for two QiangDan page requests that take the same parameters.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface MyQiangDanAcPerInter {

    void getMyQiangDanData(Context context, String userId, int pageNumber, int PageSize);
    void getMyQiangDanAddData(Context context, String userId, int pageNumber, int PageSize);

}
