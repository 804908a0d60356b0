/*
 * Implements IMyFragModelInter with two requests, userinfo and addteam. Each goes through a static
 * request class whose Observable is subscribed on the io scheduler and observed on the Android
 * main thread. Both methods return as soon as they subscribe and keep no state, so either can be
 * called first. Results reach the caller only when onNext passes them to requestSuccess.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyUserMessageAPI;
import com.example.juyouyipro.api.API.team.GetCreateMyTeamAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFragmentModel implements IMyFragModelInter{
    @Override
    public void getMyUserMessage(Context context, String user_id, String muid, IBackRequestCallBack<MyUserMessageBean> callBack) {
        // muid is forwarded as given. The method returns before the response, and the callback
        // fires later on the main thread.
        GetMyUserMessageAPI.requestMyUesrMessage(context,"userinfo",user_id,muid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyUserMessageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyUserMessageBean myUserMessageBean) {
                        // Runs on the main thread, so the callback may update views with the user
                        // bean.
                        callBack.requestSuccess(myUserMessageBean);
                    }
                });
    }

    @Override
    public void createTeam(Context context, String user_id, String teamname, IBackRequestCallBack<FollowBean> callBack) {
        // addteam sends user_id and then teamname. It yields a FollowBean, the same result type
        // the postDings and postReport requests produce. Only the later onNext delivers anything
        // to the caller.
        GetCreateMyTeamAPI.requestCreateMyTeam(context,"addteam",user_id,teamname).subscribeOn(Schedulers.io())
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
                        callBack.requestSuccess(followBean);
                    }
                });
    }


}
