/*
 * Sends schedule publishing and lookup requests for FabuDangQiActivity, either for one user by uid
 * or for a team by teamid. The two publishing methods go through FabuDangQiModel and deliver their
 * FollowBean, plus the caller's FRDialog, to the activity via getView(). The four list and detail
 * methods subscribe to GetMyDangQiAPI or GetMyTeamDangQiAPI on an IO thread and observe on the
 * main thread. They pass their results to an IFabuDangQiAcInter supplied by the caller, not to
 * getView(). Values such as isClick and the Calendar or String date are never sent; they are held
 * in the closures and returned with the matching response.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.api.API.myself.GetMyDangQiAPI;
import com.example.juyouyipro.api.API.team.GetMyTeamDangQiAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiDetailsBean;
import com.example.juyouyipro.model.activity.FabuDangQiModel;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityinter.IFabuDangQiAcInter;
import com.haibin.calendarview.Calendar;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bound to FabuDangQiActivity through BasePresenter, which supplies getView() for the two
 * publishing callbacks; the other four methods do not use it.
 */
public class FabuDangQiAcPersenter extends BasePresenter<FabuDangQiActivity> implements FabuDangQiAcPerInter {


    /**
     * 发布档期的UI数据
     *
     * @param context
     * @param uid
     * @param date
     * @param slot0State
     * @param slot0Index
     * @param slot0Remark
     * @param slot1State
     * @param slot1Index
     * @param slot1Remark
     * @param slot2State
     * @param slot2Index
     * @param slot2Remark
     * @param slot3State
     * @param slot3Index
     * @param slot3Remark
     * @param slot4State
     * @param slot4Index
     * @param slot4Remark
     * @param frDialog
     */
    @Override
    public void getFabuDangqiData(Context context, String uid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, FRDialog frDialog) {
        // Each of the five slots is sent as three consecutive values, state, index and remark, in
        // slot order 0 to 4, exactly as received. The model call must keep that order, because a
        // swapped state and index are both ints and would still compile.
        FabuDangQiModel fabuDangQiModel = new FabuDangQiModel();
        fabuDangQiModel.getFabuDangqiData(context,uid,date,slot0State,slot0Index,slot0Remark,slot1State,slot1Index,slot1Remark,slot2State,slot2Index,slot2Remark,slot3State,slot3Index,slot3Remark,slot4State,slot4Index,slot4Remark, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                FabuDangQiActivity iView= getView();
                if(iView!=null){
                    // frDialog is not used here; it is passed back to showFabuDangqiData together
                    // with the result, so the activity handles the dialog once the request
                    // succeeds.
                    iView.showFabuDangqiData(bean,frDialog);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    /**
     * 发布团队档期的UI数据
     *
     * @param context
     * @param teamid
     * @param date
     * @param slot0State
     * @param slot0Index
     * @param slot0Remark
     * @param slot1State
     * @param slot1Index
     * @param slot1Remark
     * @param slot2State
     * @param slot2Index
     * @param slot2Remark
     * @param slot3State
     * @param slot3Index
     * @param slot3Remark
     * @param slot4State
     * @param slot4Index
     * @param slot4Remark
     * @param frDialog
     */
    @Override
    public void getMyTeamFabuDangqiData(Context context, String teamid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, FRDialog frDialog) {
        // Identical to getFabuDangqiData, except that teamid replaces uid and the model's team
        // method is called.
        FabuDangQiModel fabuDangQiModel = new FabuDangQiModel();
        fabuDangQiModel.getMyTeamFabuDangqiData(context,teamid,date,slot0State,slot0Index,slot0Remark,slot1State,slot1Index,slot1Remark,slot2State,slot2Index,slot2Remark,slot3State,slot3Index,slot3Remark,slot4State,slot4Index,slot4Remark, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                FabuDangQiActivity iView= getView();
                if(iView!=null){
                    // The result goes to showMyTeamFabuDangqiData rather than showFabuDangqiData,
                    // so the activity handles team publishing through its own method.
                    iView.showMyTeamFabuDangqiData(bean,frDialog);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    /**
     * 查看团队档期列表
     *
     * @param mContext
     * @param teamid
     * @param month
     */
    public void getTeamFBDangQiListData(Context mContext, String teamid, String month,boolean isClick,Calendar date,IFabuDangQiAcInter iFabuDangQiAcInter) {
        // Only teamid and month are sent with "schedule". isClick and date stay local and go back to
        // the listener untouched.
        GetMyTeamDangQiAPI.requestMyFBTeamDangQi(mContext,"schedule",teamid,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFbDangqiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFbDangqiBean myFbDangqiBean) {
                        // Delivery goes to the passed listener, not to getView(), and the listener
                        // is not null-checked, so callers must pass a non-null IFabuDangQiAcInter.
                        iFabuDangQiAcInter.showTeamDangqiListData(myFbDangqiBean,isClick,date);
                    }
                });
    }

    /**
     * 团队佳偶档期详情
     *
     * @param mContext
     * @param teamid
     * @param day
     * @param date
     */
    public void requestMyFBTeamDangQiDetails(Context mContext, String teamid, String day,String date,IFabuDangQiAcInter iFabuDangQiAcInter) {
        // The detail request sends "scheduleinfo" with teamid and day; the String date parameter
        // is not sent and only returns to the listener together with the details.
        GetMyTeamDangQiAPI.requestMyFBTeamDangQiDetails(mContext,"scheduleinfo",teamid,day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFbDangqiDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFbDangqiDetailsBean myFbDangqiDetailsBean) {
                        // Uses showTeamDangqiDetails, the team counterpart of the
                        // showDangqiDetails call used by the personal detail request.
                        iFabuDangQiAcInter.showTeamDangqiDetails(myFbDangqiDetailsBean,date);
                    }
                });
    }


    /**
     * 展示发布档期（个人做单的列表）
     *
     *
     */
    public void requestMyFBDangQiData(Context mContext, String uid, String month, boolean isClick,Calendar date, IFabuDangQiAcInter iFabuDangQiAcInter) {
        // Uses the same "schedule" action string as the team list, but through GetMyDangQiAPI with
        // uid and month instead of teamid.
        GetMyDangQiAPI.requestMyFBDangQiData(mContext,"schedule",uid,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFbDangqiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFbDangqiBean myFbDangqiBean) {
                        // Personal results go to showDangqiListData, while the team list goes to
                        // showTeamDangqiListData; both return isClick and the Calendar date
                        // unchanged.
                        iFabuDangQiAcInter.showDangqiListData(myFbDangqiBean,isClick,date);
                    }
                });
    }


    /**
     * 展示我的佳偶档期发布详情
     *
     *
     */
    public void requestMyFBDangQiDetailsData(Context mContext, String uid, String day, String muid,String date, IFabuDangQiAcInter iFabuDangQiAcInter) {
        // muid is sent to pick the entry. date, as in the team variant, only returns to the
        // listener.
        GetMyDangQiAPI.requestMyFBDangQiDetailsData(mContext,"scheduleinfo",uid,day,muid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFbDangqiDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyFbDangqiDetailsBean myFbDangqiDetailsBean) {
                        // date here is a String, unlike the Calendar that the two list methods
                        // pass back.
                        iFabuDangQiAcInter.showDangqiDetails(myFbDangqiDetailsBean,date);
                    }
                });
    }
}
