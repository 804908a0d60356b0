/*
 * Loads a page of the dongtai list, sends a like or a report for one dongtai, fetches VIP data,
 * reports a user, deletes a dongtai and fetches tags for an IMyDongtaiFragment. The first four
 * methods go through model classes with IBackRequestCallBack. The last three call the API classes
 * directly and subscribe to the returned rx Observable. The class never calls getView(); every
 * method takes the fragment to notify as a parameter and calls it without a null check.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDongTaiAPI;
import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.model.activity.MyDongTaiListDataModel;
import com.example.juyouyipro.model.fragment.DongtaiFragModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BasePresenter without a type argument; the view to notify is passed into each method
 * instead of being taken from getView().
 */
public class MyDongtaiClidFragPersenter extends BasePresenter{


    //获取动态列表
    public void getDongTaiListData(Context context, String uid, String puid, int page, int size, final IMyDongtaiFragment iDongtaiFragment) {

        // page and size go to the model as given, and the whole MyDongTaiListBean reply goes to
        // showDongtaiList.
        new MyDongTaiListDataModel().getDongTaiListData(context, uid, puid, page, size, new IBackRequestCallBack<MyDongTaiListBean>() {
            @Override
            public void requestSuccess(MyDongTaiListBean dongTaiListBean) {
                // Calls the fragment captured at call time directly, without the null check that
                // the getView()-based presenters make.
                iDongtaiFragment.showDongtaiList(dongTaiListBean);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });

    }

    //动态点赞
    public void getDongTaiDianZan(Context context, String userId, String dongtaiId, final IMyDongtaiFragment iDongtaiFragment) {

        // Like and report both go through DongtaiFragModel with the same userId and dongtaiId
        // pair, and both return a FollowBean. They differ only in the model method called and in
        // the view method that receives the result, showDianZanData or showJuBaoData.
        new DongtaiFragModel().getDongTaiDianZan(context, userId, dongtaiId, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean followBean) {

                iDongtaiFragment.showDianZanData(followBean);

            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }

    //动态举报
    public void getDongTaiJuBao(Context context, String userId, String dongtaiId, final IMyDongtaiFragment iDongtaiFragment) {

        new DongtaiFragModel().getDongTaiJuBao(context, userId, dongtaiId, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean followBean) {

                iDongtaiFragment.showJuBaoData(followBean);

            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });

    }


    //我的VIP数据
    public void getMyVIPMessage(Context context, String userId, final String targetUid, final IMyDongtaiFragment iDongtaiFragment) {

        // Only userId is sent. targetUid never reaches the model and is handed back to the view
        // alongside the result.
        new HomeFragModel().getMyVIPMessage(context, userId, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean myVIPDataBean) {

                iDongtaiFragment.showUidIsVIPData(myVIPDataBean, targetUid);

            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });

    }

    /**
     * 举报
     * @param context
     * @param uid
     * @param reportedUid
     * @param iDongtaiFragment
     */
    public void postReportUser(Context context, String uid, String reportedUid,final IMyDongtaiFragment iDongtaiFragment) {
        // Calls the API class directly with the action name postReport. The work is subscribed on
        // the io scheduler and observed on the Android main thread, so showJuBaopl runs on the
        // main thread.
        GetMyDongTaiListAPI.postReportUser(context, "postReport", uid, reportedUid)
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
                        iDongtaiFragment.showJuBaopl(followBean);
                    }
                });
    }


    /**
     * 删除我自己的动态
     */

    public void deleteDontai(Context context, String uid, String dongtaiId, final int posi, final IMyDongtaiFragment iDongtaiFragment) {
        // Uses the same threading as postReportUser, with the action name del; only uid and
        // dongtaiId are sent.
        GetMyDongTaiListAPI.deleteDontai(context, "del", uid, dongtaiId)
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
                        // posi is never sent with the request. It is kept in the closure and
                        // handed back unchanged with the reply; for example, deleteDontai(ctx,
                        // uid, id, 3, view) ends in view.showDelete(bean, 3).
                        iDongtaiFragment.showDelete(followBean,posi);
                    }
                });

    }

    /**
     * 获取标签
     * @param context
     * @param view
     */

    public void getTag(Context context, final IMyDongtaiFragment view) {
        // Fetches tags with the action name tag. Only subscribeOn is set, so unlike the two calls
        // above, the emission is not moved to the Android main thread, and view.getTag runs on
        // whichever thread delivers it.
        GetMyFabuDongTaiAPI.getTagBean(context, "tag")
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TagBean>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TagBean tagBean) {
                        view.getTag(tagBean);
                    }
                });
    }
}
