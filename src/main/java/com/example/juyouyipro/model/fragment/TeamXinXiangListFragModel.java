/*
 * Backs the XinXiang comment list: it requests one team's comments from GetMyTeamDianPingListAPI
 * and hands the MyTeamDianPingListBean to the given callback. The call is made on the RxJava IO
 * scheduler and its result is observed on the Android main thread, so requestSuccess runs where
 * views can be updated.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamDianPingListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the comment list for one teamid. Only teamid varies; the "comments" literal is fixed.
 */
public class TeamXinXiangListFragModel implements ITeamXinXiangListFragModelInter {
    @Override
    public void getTeamXinXiangCommentListData(Context context, String teamid, final IBackRequestCallBack<MyTeamDianPingListBean> callBack) {
        GetMyTeamDianPingListAPI.requestMyTeamDianPingListBean(context, "comments", teamid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamDianPingListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamDianPingListBean beanData) {
                        // The whole bean is forwarded as received; any unpacking of the list is
                        // left to the callback.
                        callBack.requestSuccess(beanData);
                    }
                });
    }
}
