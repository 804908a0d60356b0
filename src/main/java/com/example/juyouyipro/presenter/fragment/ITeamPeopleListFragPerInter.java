package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface ITeamPeopleListFragPerInter {
    /**
     * teamId is an int, while the token and paging values are passed separately.
     */
    void getTeamPeopleListData(Context context, int teamId, String token, int page, int pageSize);
}
