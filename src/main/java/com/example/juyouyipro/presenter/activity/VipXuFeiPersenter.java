/*
 * Requests VIP package data, a payment order and user info for VipXuFeiActivity by subscribing
 * directly to API observables, with no model layer. Each request runs on the io scheduler and is
 * delivered on the Android main thread, and onNext passes the bean on only when getView() returns
 * non-null. onError and onCompleted are empty, so a failure reaches the view as no call at all.
 * The class holds no state, and nothing here ties getOrder to an earlier getVipPack.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.VipPackgeAPI;
import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyUserMessageAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.bean.activity.MembershipackagePBean;
import com.example.juyouyipro.bean.activity.OrderBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipXuFeiPersenter extends BasePresenter<VipXuFeiActivity> {
    public void getVipPack(Context context,String uid) {
        // Sends the "getRecharge" action with uid, and the MembershipackagePBean is shown with
        // showVipPack.
        VipPackgeAPI.getVipPack(context,"getRecharge",uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MembershipackagePBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MembershipackagePBean membershipackagePBean) {
                        // getView() is checked on each delivery, so a null view drops the package
                        // data without any call.
                        VipXuFeiActivity activity = getView();

                        if(activity != null){
                            activity.showVipPack(membershipackagePBean);
                        }
                    }
                });
    }

    /**
     * Forwards cid, uid, ip and orderid in that order after the action. None is validated or
     * trimmed here, so an empty ip or orderid is sent as it is.
     */
    public void getOrder(Context context,String cid,String uid, String ip, String orderid) {
        // The action is always "wxpay". orderid is sent as a separate argument, so changing it
        // does not change the action.
        VipPackgeAPI.getOrder(context,"wxpay",cid ,uid, ip,orderid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderBean orderBean) {
                        VipXuFeiActivity activity = getView();

                        if(activity != null){
                            activity.showOrder(orderBean);
                        }
                    }
                });
    }

    public void getMyUserMessage(Context context, String uid,String muid) {
        // Fetches user info with the "userinfo" action, sending both uid and muid.
        GetMyUserMessageAPI.requestMyUesrMessage(context,"userinfo",uid,muid)
                .subscribeOn(Schedulers.io())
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
                        // The view is read inside onNext, at delivery time on the main thread,
                        // rather than being captured when the request starts.
                        VipXuFeiActivity activity = getView();

                        if(activity != null){
                            activity.showMyUserMessage(myUserMessageBean);
                        }
                    }
                });
    }
}
