/*
 * Holds two independent requests: a paged "getTeamApply" list for a team, returned as
 * ShenQingUserBean, and an "upApply" call with userId and teamid, returned as FollowBean. Both run
 * on the io scheduler and report to their callback on the Android main thread. No state is shared
 * and neither call waits for the other, so they may be made in any order. A caller that wants a
 * fresh list after an upApply must request the list again itself.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;
import android.util.Log;

import com.example.juyouyipro.api.API.team.GetPassTeamApplyAPI;
import com.example.juyouyipro.api.API.team.GetShenQingListDataAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShenQingListDataModel implements IShenQingListDataModelInter {
    @Override
    public void getShenQingListData(Context context, String teamid, int currpage, int pagesize, final IBackRequestCallBack<ShenQingUserBean> callBack) {
        // currpage and pagesize pass through unchecked.
        GetShenQingListDataAPI
                .requestShenQingUserBean(context,"getTeamApply",teamid,currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenQingUserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // List failures are logged under the class name and then dropped; callBack
                        // is not told.
                        Log.e("ShenQingListDataModel", "onError: "+e.getMessage() );

                    }

                    @Override
                    public void onNext(ShenQingUserBean bean) {
                        callBack.requestSuccess(bean);
                    }
                });
    }

    /**
     * Approves the application identified by teamid on behalf of userId.
     */
    @Override
    public void getPassTeamApplyData(Context context, String userId, String teamid, final IBackRequestCallBack<FollowBean> callBack) {
        // Unlike the list request above, this one does not log its errors.
        GetPassTeamApplyAPI
                .requestPassTeamApplyData(context,"upApply",userId,teamid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Silent on failure: neither a log nor a callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean bean) {
                        callBack.requestSuccess(bean);

                    }
                });
    }
}
