/*
 * Sends a "postJoin" request carrying userId and teamId and passes the FollowBean reply to the
 * callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetUesrAddTeamAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShenQingAddTeamDataModel implements IShenQingAddTeamDataModelInter {
    @Override
    public void getShenQingAddTeamData(Context context, String userId, String teamId, final IBackRequestCallBack<FollowBean> callBack) {
        // userId and teamId are both Strings placed by position, so their order must match
        // requestUserAddTeamData.
        GetUesrAddTeamAPI
                .requestUserAddTeamData(context,"postJoin",userId,teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request calls nothing, so the caller gets no reply at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean bean) {
                        // One requestSuccess for each emitted bean.
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
