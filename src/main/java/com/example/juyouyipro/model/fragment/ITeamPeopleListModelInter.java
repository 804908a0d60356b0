package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;

public interface ITeamPeopleListModelInter {
    /**
     * teamadmin is an int here, unlike the String type parameter used elsewhere in this package.
     */
    public void getTeamPeopleListData( Context context, int teamadmin, String team_id, int page, int pageSize, IBackRequestCallBack<MyTeamPeopleBean> callBack);
}
