/*
 * Posts a comment (content) for one teamid and puid through GetMyTeamDianPingAPI, and hands the
 * parsed MyTeamDianPingBean to the caller's callback. The request is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread, so requestSuccess can update views directly.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamDianPingAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamCenModel implements ITeamCenModelInter {
    @Override
    public void getTeamSendDianpingData(Context context, String teamid, String puid, String content, final IBackRequestCallBack<MyTeamDianPingBean> callBack) {
        // Only teamid, puid and content change from call to call; "postComment" is the same for
        // every request made here.
        GetMyTeamDianPingAPI.requestMyTeamDianPing(context, "postComment", teamid, puid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamDianPingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamDianPingBean beanData) {
                        callBack.requestSuccess(beanData);
                    }
                });
    }
}
