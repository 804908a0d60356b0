package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface IMyDangQiListFragPerInter {
    /**
     * Paging comes both as String page and limit and as int page1.
     */
    void getMyDangQiListData(Context context, String page, String limit, String listType, String direction, int page1);
}
