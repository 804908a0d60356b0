/*
 * Loads a team's basic data through a "teaminfo" request keyed by teamid and returns the
 * MyTeamBean on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamBasicDataAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTeamAcModel implements IMyTeamAcModelInter {
    @Override
    public void getMyTeamBasicData(Context context, String teamid, final IBackRequestCallBack<MyTeamBean> callBack) {
        // teamid is the only input, and a null or empty id is passed on unchanged.
        GetMyTeamBasicDataAPI
                .requestMyTeamData(context,"teaminfo",teamid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed load is not reported back: callBack receives nothing.
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(MyTeamBean bean) {
                        // Called on the main thread once for each emitted bean.
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
