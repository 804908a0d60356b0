package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetEditMyTeamAllAPI;
import com.example.juyouyipro.api.API.team.GetEditMyTeamSingleAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits team data, either one field at a time or all nine address parts together.
 */
public class TeamBianjiModel implements ITeamBianJiModelInter {
    /**
     * fieldtype names the field to change and fieldval carries its new value; both are passed
     * through unchanged.
     */
    @Override
    public void getSingleFieldSuccess(Context context, String userId, String token, String fieldtype, String fieldval, final IBackRequestCallBack<SingleFieldBean> callBack) {
        // The request runs on the IO scheduler and results arrive on the main thread.
        GetEditMyTeamSingleAPI
                .requestEditMyTeamSingleData(context,"editteam",userId,token,fieldtype,fieldval)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SingleFieldBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SingleFieldBean bean) {
                        callBack.requestSuccess(bean);
                    }
                });
    }

    /**
     * add1 to add9 are all Strings, so the compiler cannot catch a swap; they must stay in the
     * same order requestEditMyTeamData expects.
     */
    @Override
    public void getAllFieldSuccess(Context context, String userId, String token, String add1, String add2, String add3, String add4, String add5,String add6, String add7, String add8, String add9,final IBackRequestCallBack<MyTeamEditAllBean> callBack) {
        // Each argument maps positionally: add1 goes into the first address slot, add9 into the
        // last.
        GetEditMyTeamAllAPI
                .requestEditMyTeamData(context,"editaddr",userId,token,add1,add2,add3,add4,add5,add6,add7,add8,add9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamEditAllBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamEditAllBean bean) {
                        // Delivered on the main thread; this is the only path into callBack.
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
