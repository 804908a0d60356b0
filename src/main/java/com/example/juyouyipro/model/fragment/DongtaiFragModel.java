/*
 * Sends four feed requests, named by the action strings news, postDings, postReport and news
 * again. Each method calls a static request class, subscribes its Observable on the io scheduler
 * and observes on the Android main thread. The method returns as soon as it subscribes. Each bean
 * later emitted to onNext is passed unchanged to the caller's IBackRequestCallBack. The class has
 * no fields, so no call depends on an earlier one and they may be made in any order.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiDianZanAPI;
import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiJubaoAPI;
import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiListAPI;
import com.example.juyouyipro.api.API.fragment.DongTaiFragment.GetDongTaiMyFocusListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongtaiFragModel {
    /**
     * 获取动态列表数据
     * @param context
     * @param userId
     * @param page
     * @param pageSize
     * @param tag
     * @param callBack
     */
    public void getDongtaiListData(Context context, String userId, int page, int pageSize,String tag,IBackRequestCallBack<MyDongTaiListBean> callBack) {
        // Sends the news action with userId, then page and pageSize, then tag last.
        // getDongTaiMyFocusList sends the same action through its own request class and without a
        // tag.
        GetDongTaiListAPI.requestDongTaiListData(context,"news",userId,page,pageSize,tag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDongTaiListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDongTaiListBean myDongTaiListBean) {
                        // Runs on the main thread because of observeOn, so the callback may update
                        // views directly. Each onNext emission leads to exactly one requestSuccess
                        // call.
                        callBack.requestSuccess(myDongTaiListBean);
                    }
                });
    }

    /**
     * 动态点赞
     * @param context
     * @param ding_user_id
     * @param news_id
     * @param callBack
     */
    public void getDongTaiDianZan(Context context, String ding_user_id, String news_id,IBackRequestCallBack<FollowBean> callBack) {
        // Argument order differs from getDongTaiJuBao: here news_id goes before ding_user_id,
        // while the postReport request takes ding_user_id first. Keep each order as it is when
        // editing either method.
        GetDongTaiDianZanAPI.requestDongTaiData("postDings",news_id,ding_user_id,context).subscribeOn(Schedulers.io())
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

    /**
     * 动态举报
     * @param context
     * @param ding_user_id
     * @param news_id
     * @param callBack
     */
    public void getDongTaiJuBao(Context context, String ding_user_id, String news_id,IBackRequestCallBack<FollowBean> callBack) {
        // ding_user_id is sent before news_id. Like the postDings request, this one yields a
        // FollowBean.
        GetDongTaiJubaoAPI.requestDongTaiData("postReport",ding_user_id,news_id,context).subscribeOn(Schedulers.io())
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

    /**
     * 获取关注我的动态列表数据
     * @param context
     * @param userId
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getDongTaiMyFocusList(Context context, String userId, int page, int pageSize,IBackRequestCallBack<MyDongTaiListBean> callBack) {
        // Uses the same news action as getDongtaiListData but with no tag argument, so page and
        // pageSize are the last values sent.
        GetDongTaiMyFocusListAPI.requestDongTaiMyFocusData(context,"news",userId,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyDongTaiListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyDongTaiListBean myDongTaiListBean) {
                        callBack.requestSuccess(myDongTaiListBean);
                    }
                });
    }
}
