package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface IMyDangQiListFragPerInter {
    /**
     * monthIndex comes back with the answer and tells which month it fills.
     */
    void getMyDangQiListData(Context context, String uid, String date, String muid, String state, int monthIndex);
}
