/*
 * Forwards requests from DongtaixiangqingActivity to several models and to one Rx API call, and
 * hands each successful result to a matching show method on the activity. Each method builds a
 * fresh model and passes its arguments through unchanged. It also supplies an anonymous
 * IBackRequestCallBack whose requestSuccess looks up the view with getView() and calls the view
 * method only when one is returned. The presenter keeps no fields of its own, so the calls share
 * no state and may be made in any order. postReportUser is the one method that subscribes to an
 * Observable directly instead of going through a model.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;
import com.example.juyouyipro.model.activity.DongTaiXiangQingListModel;
import com.example.juyouyipro.model.activity.TypeListModel;
import com.example.juyouyipro.model.fragment.DongtaiFragModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bound to DongtaixiangqingActivity through BasePresenter, which supplies the getView() used by
 * every callback here.
 */
public class DongtaixiangqingPersenter extends BasePresenter<DongtaixiangqingActivity> {
    /**
     * Arguments come as uid, nid, context here, while the other methods in this class take context
     * first; the model call keeps this same uid, nid, context order.
     */
    public void getDongTaiXiangQingList(String uid, String nid, Context context) {
        DongTaiXiangQingListModel dongTaiXiangQingListModel = new DongTaiXiangQingListModel();
        dongTaiXiangQingListModel.getDongTaiXiangQingList(uid, nid, context,new IBackRequestCallBack<DongtaiXiangqingBean>() {
            @Override
            public void requestSuccess(DongtaiXiangqingBean bean) {
                // The view is fetched inside the callback, when the result comes back, not
                // captured when the request starts, so the null check reflects the view at
                // delivery time.
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showDongTaixiangqingList(bean);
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
     * context, uid and nid go to DongtaiFragModel in the same order they arrive; success goes to
     * showJubaoData, the same view method that postReportUser uses.
     */
    public void getDongTaiJuBao(Context context, String uid, String nid) {
        DongtaiFragModel dongtaiFragModel=new DongtaiFragModel();
        dongtaiFragModel.getDongTaiJuBao(context,uid,nid,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showJubaoData(bean);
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
     * uid is passed before followedId to TypeListModel.requestFollow, and the FollowBean result
     * goes to showGuanZhuData.
     */
    public void requestFollow(Context context, String uid, String followedId) {
        TypeListModel model=new TypeListModel();
        model.requestFollow(context,uid,followedId,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showGuanZhuData(bean);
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
     * commentText is passed through as given, with no trimming or empty check here, so any
     * checking of the text has to happen before this call or in the model.
     */
    public void getDTFabuPingLunData(Context context, String dongTaiId, String uid, String commentText) {
        DongTaiXiangQingListModel dongTaiXiangQingListModel = new DongTaiXiangQingListModel();
        dongTaiXiangQingListModel.getDTFabuPingLunData(context, dongTaiId,uid,commentText,new IBackRequestCallBack<MyFabuDongTaiPingLunBean>() {
            @Override
            public void requestSuccess(MyFabuDongTaiPingLunBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showFabuDTPingLunData(bean);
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
     * Needs only dongTaiId; unlike the other calls in this class, no uid is sent for this list.
     */
    public void getDTXiangQingBottomListData(Context context, String dongTaiId) {
        DongTaiXiangQingListModel dongTaiXiangQingListModel = new DongTaiXiangQingListModel();
        dongTaiXiangQingListModel.getDTXiangQingBottomListData(context,dongTaiId,new IBackRequestCallBack<MyDongTaiXiangQingBottomListBean>() {
            @Override
            public void requestSuccess(MyDongTaiXiangQingBottomListBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showDongTaiXiangQingBottomListData(bean);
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
     * Asks for VIP data for the dongtai owner. targetUid is not part of the request.
     */
    public void getMyVIPMessage(Context context, String uid, String targetUid) {
        HomeFragModel homeFragModel = new HomeFragModel();
        // Only uid is sent. targetUid is held by the callback and handed back to the view with the
        // result.
        homeFragModel.getMyVIPMessage(context,uid,new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showUidIsVIPData(bean,targetUid);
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
     * Same argument order and model as getDongTaiJuBao, differing only in the model method called
     * and in showDianZanData as the target.
     */
    public void getDongTaiDianZan(Context context, String uid, String nid) {
        DongtaiFragModel dongtaiFragModel=new DongtaiFragModel();
        dongtaiFragModel.getDongTaiDianZan(context,uid,nid,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                DongtaixiangqingActivity iView= getView();
                if(iView!=null){
                    iView.showDianZanData(bean);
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
     * Calls GetMyDongTaiListAPI with the action string "postReport", followed by uid and then
     * reportedUid.
     */
    public void postReportUser(Context context, String uid, String reportedUid) {
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings onNext back to it, which the activity
        // update in onNext needs.
        GetMyDongTaiListAPI.postReportUser(context,"postReport",uid,reportedUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Each emitted FollowBean goes to showJubaoData, so the view receives it
                    // through the same method as a result from getDongTaiJuBao and cannot tell the
                    // two apart.
                    @Override
                    public void onNext(FollowBean followBean) {
                        DongtaixiangqingActivity iView= getView();
                        if(iView!=null){
                            iView.showJubaoData(followBean);
                        }
                    }
                });
    }
}
