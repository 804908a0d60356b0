/*
 * Loads one page of a team's member list through GetMyTeamPeopleListAPI with the fixed "teamuser"
 * action, and passes the MyTeamPeopleBean reply to the caller's callback. The request is
 * subscribed on the RxJava IO scheduler and observed on the Android main thread.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamPeopleListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamPeopleListModel implements ITeamPeopleListModelInter {
    @Override
    public void getTeamPeopleListData(Context context, int teamadmin, String teamid, int page, int limit, final IBackRequestCallBack<MyTeamPeopleBean> callBack) {
        // teamadmin, page and limit go to the API as ints, unchanged; nothing here checks their
        // range, so a page of 0 or a negative limit reaches the request as is.
        GetMyTeamPeopleListAPI.requestMyTeamPeopleData(context, "teamuser", teamadmin, teamid, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamPeopleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamPeopleBean myTeamPeopleBean) {
                        callBack.requestSuccess(myTeamPeopleBean);
                    }
                });
    }
}
