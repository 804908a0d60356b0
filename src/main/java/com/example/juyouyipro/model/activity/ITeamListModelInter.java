package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TeamListBean;

public interface ITeamListModelInter {
    /**
     * Five String filters come before page and number, and swapping two of them still compiles.
     */
    void getTeamListData(Context context, String datetime, String keyword, String team_status, String join_status, String user_id, int page, int number, final IBackRequestCallBack<TeamListBean> callBack);
}
