package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TeamListBean;

public interface ITeamListModelInter {
    /**
     * Five String filters come before page and size, and swapping two of them still compiles.
     */
    void getTeamListData(Context context, String uid, String classify, String subclassify, String province, String city, int page, int size, final IBackRequestCallBack<TeamListBean> callBack);
}
