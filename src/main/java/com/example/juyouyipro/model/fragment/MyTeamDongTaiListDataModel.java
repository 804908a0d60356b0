/*
 * Loads one page of a team's feed as a MyDongTaiListBean, the same bean type the personal feed
 * lists return. The request runs on the io scheduler and the callback fires on the Android main
 * thread.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamDongTaiListDataAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Team feed model. It reuses the "news" request string that the personal feed lists also use,
 * adding teamid.
 */
public class MyTeamDongTaiListDataModel implements IMyTeamDongTaiListDataModelInter {
    @Override
    public void getMyTeamDongTaiListData(Context context, String teamid, String puid, int page, int pageSize, IBackRequestCallBack<MyDongTaiListBean> callBack) {
        // No user id parameter is sent: teamid and puid take its place ahead of page and pageSize.
        // The method returns before the response arrives.
        GetMyTeamDongTaiListDataAPI.requestMyTeamDongTaiListData(context,"news",teamid,puid,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDongTaiListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDongTaiListBean myDongTaiListBean) {
                        // Each emitted bean is handed to requestSuccess unchanged.
                        callBack.requestSuccess(myDongTaiListBean);
                    }
                });

    }
}
