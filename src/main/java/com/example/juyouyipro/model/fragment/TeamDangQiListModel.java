/*
 * Requests the DangQi data of one team for a date and state, and forwards the MyTeamDangQiBean
 * reply to an IBackRequestCallBack. The network call is subscribed on Schedulers.io() and observed
 * on the Android main thread, so the callback runs on the UI thread. The model has no fields, and
 * each call opens its own subscription, so concurrent calls share no state.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamDangQiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the DangQi list for one teamid and date. The "month" literal is fixed here, so callers cannot
 * choose it.
 */
public class TeamDangQiListModel implements TeamDangQiListModelInter {
    @Override
    public void getTeamDangQiListData(Context context, String teamid, String date, String state, final IBackRequestCallBack<MyTeamDangQiBean> callBack) {
        // state is passed after date exactly as received, with no check or default.
        GetMyTeamDangQiAPI.requestMyTeamDangQi(context, "month", teamid, date, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamDangQiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamDangQiBean myTeamDangQiBean) {
                        callBack.requestSuccess(myTeamDangQiBean);
                    }
                });
    }
}
