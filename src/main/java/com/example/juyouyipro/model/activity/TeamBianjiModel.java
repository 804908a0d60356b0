/*
 * Edits a team in two ways. getSingleFieldSuccess sends one "editteam" change named by fieldtype
 * with the value fieldval. getAllFieldSuccess sends an "editaddr" request with the whole set of
 * address, category and image fields at once. Each runs on the io scheduler and returns its bean
 * to the callback on the Android main thread. The two calls share no state, and neither reads or
 * waits for the other.
 */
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

public class TeamBianjiModel implements ITeamBianJiModelInter {
    @Override
    public void getSingleFieldSuccess(Context context, String userId, String teamid, String fieldtype, String fieldval, final IBackRequestCallBack<SingleFieldBean> callBack) {
        // fieldtype and fieldval go out exactly as given; nothing here checks the field name, the
        // value, or either for null.
        GetEditMyTeamSingleAPI
                .requestEditMyTeamSingleData(context,"editteam",userId,teamid,fieldtype,fieldval)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SingleFieldBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped: callBack is not called and nothing is logged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SingleFieldBean bean) {
                        // Delivered on the main thread.
                        callBack.requestSuccess(bean);
                    }
                });
    }

    /**
     * province to teamname are all Strings, so the compiler cannot catch a swap; they must stay in the
     * same order requestEditMyTeamData expects.
     */
    @Override
    public void getAllFieldSuccess(Context context, String userId, String teamid, String province, String city, String cid, String cname, String teamimg,String teambg, String teamsynopsis, String teamimage, String teamname,final IBackRequestCallBack<MyTeamEditAllBean> callBack) {
        // Each argument maps positionally: province goes into the first address slot, teamname into the
        // last.
        GetEditMyTeamAllAPI
                .requestEditMyTeamData(context,"editaddr",userId,teamid,province,city,cid,cname,teamimg,teambg,teamsynopsis,teamimage,teamname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamEditAllBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed full edit is also silent, so the caller never learns that the edit
                    // failed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamEditAllBean bean) {
                        // Called on the main thread once for each emitted bean.
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
