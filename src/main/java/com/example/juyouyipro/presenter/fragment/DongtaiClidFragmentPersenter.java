/*
 * Serves a fragment through the IDongtaiFragment passed into each call, not through getView().
 * Five methods go through a model (DongtaiFragModel, or HomeFragModel for the VIP lookup) with an
 * IBackRequestCallBack. postReportUser and deleteDontai call GetMyDongTaiListAPI directly with
 * RxJava: the request runs on the IO scheduler and onNext runs on the Android main thread. Each
 * success forwards the bean to one view method, adding a value the caller supplied (targetUid or
 * posi) where there is one. Completion and failure handlers do nothing.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.model.fragment.DongtaiFragModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.fragment.ClidFragment.IDongtaiFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BasePresenter with no type argument, so no view type is bound here.
 */
public class DongtaiClidFragmentPersenter extends BasePresenter {
    public void getDongtaiListData(Context context, String uid, int page, int pageSize,
                                   String tag, final IDongtaiFragment iDongtaiFragment) {
        DongtaiFragModel dongtaiModel = new DongtaiFragModel();
        // page, pageSize and tag go to the model as given. No check for page below 1 or a pageSize
        // of zero happens in this method.
        dongtaiModel.getDongtaiListData(context, uid, page, pageSize, tag, new IBackRequestCallBack<MyDongTaiListBean>() {
            @Override
            public void requestSuccess(MyDongTaiListBean bean) {
                // The view passed in is held by the callback until the answer arrives and is then
                // called with no null check.
                iDongtaiFragment.showDongtaiList(bean);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    public void getDongTaiDianZan(final Context context, String uid, String dongtaiId, final IDongtaiFragment iDongtaiFragment) {
        DongtaiFragModel model = new DongtaiFragModel();
        // Takes the same uid and dongtaiId as getDongTaiJuBao and gets the same FollowBean type
        // back, but the answer goes to showDianZanData instead.
        model.getDongTaiDianZan(context, uid, dongtaiId , new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                iDongtaiFragment.showDianZanData(bean);
            }

            @Override
            public void requestComplete() {
            }

            @Override
            public void requestFailure(Throwable e) {
            }
        });
    }

    public void getDongTaiJuBao(final Context context, String uid, String dongtaiId, final IDongtaiFragment iDongtaiFragment) {
        DongtaiFragModel model = new DongtaiFragModel();
        // Same call shape as getDongTaiDianZan. Only the model method and the view method,
        // showJuBaoData, differ.
        model.getDongTaiJuBao(context, uid, dongtaiId, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                iDongtaiFragment.showJuBaoData(bean);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    public void getDongTaiMyFocusList(Context context, String uid, int page, int pageSize, final IDongtaiFragment iDongtaiFragment) {
        DongtaiFragModel model = new DongtaiFragModel();
        // Takes no tag, unlike getDongtaiListData. It returns the same MyDongTaiListBean type,
        // which goes to showDongTaiMyFocusListData.
        model.getDongTaiMyFocusList(context, uid, page, pageSize, new IBackRequestCallBack<MyDongTaiListBean>() {

            @Override
            public void requestSuccess(MyDongTaiListBean bean) {
                iDongtaiFragment.showDongTaiMyFocusListData(bean);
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
     * targetUid is never sent with the request. It only comes back to the view with the VIP data, so
     * the view can tell which item asked.
     */
    public void getMyVIPMessage(Context context, String uid, final String targetUid, final IDongtaiFragment view) {
        HomeFragModel model = new HomeFragModel();
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean bean) {
                view.showUidIsVIPData(bean, targetUid);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    public void postReportUser(Context context, String uid, String reportedUid, final IDongtaiFragment view) {
        // The action string "postReport" is fixed here, followed by uid and reportedUid in that
        // order.
        GetMyDongTaiListAPI.postReportUser(context,  "postReport",uid, reportedUid)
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
                        view.showJuBaopl(followBean);
                    }
                });
    }

    public void deleteDontai(Context context, String uid, String dongtaiId, final int posi, final IDongtaiFragment view) {
        // The action string "del" is fixed here. posi is not sent; it is kept by the Observer.
        GetMyDongTaiListAPI.deleteDontai(context,  "del",uid, dongtaiId)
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
                        // posi comes back untouched with the answer, so the view gets the same int
                        // it passed in.
                        view.showDelete(followBean, posi);
                    }
                });
    }
}
