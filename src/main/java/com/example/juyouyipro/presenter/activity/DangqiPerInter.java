/*
 * Contract for requesting one page of the DangAn list, filtered by location, date, classify fields
 * and state.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface DangqiPerInter {
    void getDangAnListData(Context context, String province, String city, String date, String classify, String subclassify, String time, int page, int size, String uid, String state);
}
