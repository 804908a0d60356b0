package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface ITeamPeopleListFragPerInter {
    /**
     * teamadmin is an int, while the teamid and paging values are passed separately.
     */
    void getTeamPeopleListData(Context context, int teamadmin, String teamid, int page, int pageSize);
}
