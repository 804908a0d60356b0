/*
 * Fetches one item's detail, posts a comment to it and loads its comment list. Each of the three
 * requests goes through a static request helper given a fixed request name: "newsinfo",
 * "postComment" or "comments". Every request subscribes on the RxJava io scheduler and is observed
 * on the Android main thread, so callBack.requestSuccess runs where views may be touched. The
 * class holds no state, and the three calls do not depend on each other or on any order.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;
import android.util.Log;

import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiXiangQingAPI;
import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiXiangQingBottomListAPI;
import com.example.juyouyipro.api.API.myself.GetMyDongTaiPingLunAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongTaiXiangQingListModel implements IDongTaiXiangQingListModel {
    @Override
    public void getDongTaiXiangQingList(String uid, String nid, Context context, final IBackRequestCallBack<DongtaiXiangqingBean> callBack) {
        // After the request name, arguments go in as uid, nid, context, the order this method
        // receives them. The other two helpers here take context first.
        GetDongTaiXiangQingAPI.requestDongTaiXiangQingData("newsinfo",uid,nid,context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DongtaiXiangqingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure nothing is logged and callBack is not called. Only onNext reaches
                    // it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DongtaiXiangqingBean dongtaiXiangqingBean) {
                        // Because of observeOn above, this runs on the main thread, once for each
                        // bean the request emits.
                        callBack.requestSuccess(dongtaiXiangqingBean);
                    }
                });
    }

    @Override
    public void getDTFabuPingLunData(Context context, String nid, String uid, String comment, final IBackRequestCallBack<MyFabuDongTaiPingLunBean> callBack) {
        // Here context comes first, then "postComment", then nid, uid and comment. All
        // three are Strings, so swapping two of them still compiles.
        GetMyDongTaiPingLunAPI.requestMyDongTaiPingLunData(context,"postComment",nid,uid,comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFabuDongTaiPingLunBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed comment post is only logged under tag DongTaiXiangQing.
                        // callBack receives nothing for it.
                        Log.e("DongTaiXiangQing", "onError: " + e.getMessage() );
                    }

                    @Override
                    public void onNext(MyFabuDongTaiPingLunBean myFabuDongTaiPingLunBean) {
                        callBack.requestSuccess(myFabuDongTaiPingLunBean);
                    }
                });
    }

    @Override
    public void getDTXiangQingBottomListData(Context context, String news_id, final IBackRequestCallBack<MyDongTaiXiangQingBottomListBean> callBack) {
        // Only news_id follows the request name "comments", so no uid is sent with this request.
        GetDongTaiXiangQingBottomListAPI.requestMytDongTaiXiangQingBottomListBeanData(context,"comments",news_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDongTaiXiangQingBottomListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This tag, DongTaiXiangQingList, differs from the comment post's tag
                        // above, so filtering logcat by one tag misses the other.
                        Log.e("DongTaiXiangQingList", "onError: " + e.getMessage() );
                    }

                    @Override
                    public void onNext(MyDongTaiXiangQingBottomListBean myDongTaiXiangQingBottomListBean) {
                        callBack.requestSuccess(myDongTaiXiangQingBottomListBean);
                    }
                });
    }

}
