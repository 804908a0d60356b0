package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDangQiAPI;
import com.example.juyouyipro.api.API.team.GetMyTeamFubuDangQiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both methods send "addschedule" with the same arguments in the same order. They differ only in
 * which API class builds the request.
 */
public class FabuDangQiModel implements IFabuDangQiModelInter {
    @Override
    public void getFabuDangqiData(Context context, String token, String title, int classtype_id, int person, String detail, int begin_year, int begin_month, String end_time
    , int sign_year, int sign_month, String sign_endtime, int show_year, int show_month, String show_endtime, int ad_year, int ad_month, String ad_endtime, final IBackRequestCallBack<FollowBean> callback) {
        // The values bind by position: begin, sign, show and ad, each as a year, a month, then an
        // end-time String. Adjacent ints share a type, so swapping a year and a month still
        // compiles.
        GetMyFabuDangQiAPI.requestFubuDangqiDate(context,"addschedule",token,title,classtype_id,person,detail,begin_year,begin_month,end_time,sign_year,sign_month,sign_endtime,
                show_year,show_month,show_endtime,ad_year,ad_month,ad_endtime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        callback.requestSuccess(followBean);
                    }
                });
    }

    @Override
    public void getMyTeamFabuDangqiData(Context context, String token, String title, int classtype_id, int person, String detail, int begin_year, int begin_month, String end_time, int sign_year, int sign_month, String sign_endtime, int show_year, int show_month, String show_endtime, int ad_year, int ad_month, String ad_endtime, final IBackRequestCallBack<FollowBean> callback) {
        // The interface calls these start, close, discard and found. Here they bind by position to
        // begin, sign, show and ad.
        GetMyTeamFubuDangQiAPI.requestFubuDangqiDate(context,"addschedule",token,title,classtype_id,person,detail,begin_year,begin_month,end_time,sign_year,sign_month,sign_endtime,
                show_year,show_month,show_endtime,ad_year,ad_month,ad_endtime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        callback.requestSuccess(followBean);
                    }
                });
    }

}
