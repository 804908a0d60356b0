/*
 * Submits five slots for one date under the request name "addschedule", keyed either by a user id
 * or by a team id. Each key goes through its own static helper. Each slot is a state int, an index
 * int and a remark String, and both methods forward all fifteen values plus the date unchanged and
 * in order. Requests subscribe on the io scheduler and deliver the FollowBean reply to
 * callback.requestSuccess on the main thread. The class keeps no state between calls.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDangQiAPI;
import com.example.juyouyipro.api.API.team.GetMyTeamFubuDangQiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FabuDangQiModel implements IFabuDangQiModelInter {
    /**
     * uid fills the key position here. The team method below sends the same request name through
     * GetMyTeamFubuDangQiAPI with teamid in that position.
     */
    @Override
    public void getFabuDangqiData(Context context, String uid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark
    , int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, final IBackRequestCallBack<FollowBean> callback) {
        // The values bind by position: slots 0 to 4, each as a state, an index, then a
        // remark String. Adjacent ints share a type, so swapping a state and an index still
        // compiles.
        GetMyFabuDangQiAPI.requestFubuDangqiDate(context,"addschedule",uid,date,slot0State,slot0Index,slot0Remark,slot1State,slot1Index,slot1Remark,slot2State,slot2Index,slot2Remark,
                slot3State,slot3Index,slot3Remark,slot4State,slot4Index,slot4Remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures end here without a log line, and callback is not called for them.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        // This runs on the main thread for each FollowBean the request emits.
                        callback.requestSuccess(followBean);
                    }
                });
    }

    @Override
    public void getMyTeamFabuDangqiData(Context context, String teamid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, final IBackRequestCallBack<FollowBean> callback) {
        // The interface uses the same names. Here they bind by position to
        // slots 0 to 4.
        GetMyTeamFubuDangQiAPI.requestFubuDangqiDate(context,"addschedule",teamid,date,slot0State,slot0Index,slot0Remark,slot1State,slot1Index,slot1Remark,slot2State,slot2Index,slot2Remark,
                slot3State,slot3Index,slot3Remark,slot4State,slot4Index,slot4Remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // As in the user variant, an error leaves callback uncalled.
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
