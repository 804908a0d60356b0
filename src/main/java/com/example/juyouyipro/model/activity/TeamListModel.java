/*
 * Requests one page of "team" data filtered by classify, subclassify, province and city for
 * userId, and returns the TeamListBean through the callback on the Android main thread.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetTeamListDataAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TeamListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamListModel implements ITeamListModelInter {
    /**
     * Filters are forwarded as given; no default replaces a null or empty filter here, and
     * currpage and pagesize are not checked.
     */
    @Override
    public void getTeamListData(Context context, String userId, String classify, String subclassify, String province, String city, int currpage, int pagesize, final IBackRequestCallBack<TeamListBean> callBack) {
        // subclassify, province and city are all Strings passed by position, so their order must
        // match requestTeamList.
        GetTeamListDataAPI
                .requestTeamList(context,"team",userId,classify,subclassify,province,city,currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped without a log, so callBack hears nothing on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TeamListBean bean) {
                        // Called once for each emitted bean, on the main thread.
                        callBack.requestSuccess(bean);

                    }
                });
    }

}
