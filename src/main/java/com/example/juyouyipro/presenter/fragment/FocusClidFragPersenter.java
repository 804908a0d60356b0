/*
 * Feeds an IFocusClidFragment, passed into each call, with the fans, friend and focus lists and
 * with the results of follow, cancel-follow and VIP lookups. Most methods go through a model:
 * MyHomeFansListModel, MyHomeFollowListModel, TypeListModel or HomeFragModel, each with an
 * IBackRequestCallBack. getMyFriendListData instead calls GetMyHomeFollowListAPI with the "friend"
 * action through RxJava, running the request on the IO scheduler and calling back on the main
 * thread. Each success forwards one bean to one view method. Failures and completions are ignored.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.focus.GetMyHomeFollowListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.model.activity.TypeListModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.model.fragment.MyHomeFansListModel;
import com.example.juyouyipro.model.fragment.MyHomeFollowListModel;
import com.example.juyouyipro.view.fragment.ClidFragment.IFocusClidFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusClidFragPersenter extends BasePresenter {
    /**
     * myUid goes to the model unchanged.
     */
    public void getMyFansListData(Context context, String uid, int page, int pageSize, String myUid, final IFocusClidFragment baseView) {
        MyHomeFansListModel model = new MyHomeFansListModel();
        model.getMyHomeFansList(context, uid, page, pageSize, myUid, new IBackRequestCallBack<FocusBean>() {
            @Override
            public void requestSuccess(FocusBean bean) {
                // baseView is called directly with no null check; it stays referenced by the
                // callback until the answer comes.
                baseView.showFansListData(bean);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    public void getMyFriendListData(Context context, String uid, int page, int pageSize, String myUid,  final IFocusClidFragment baseView) {
        // The friend list comes from the follow-list API with the fixed action "friend", not from
        // a model. The arguments follow in the order uid, page, pageSize, myUid.
        GetMyHomeFollowListAPI.requestMyHomeFollowListData(context,  "friend", uid, page, pageSize, myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FocusBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(FocusBean followBean) {
                        baseView.showFriendListData(followBean);
                    }
                });
    }

    public void getMyFocusListData(Context context, String uid, int page, int pageSize, String myUid,  final IFocusClidFragment baseView) {
        MyHomeFollowListModel model = new MyHomeFollowListModel();
        // The answer is a FocusBean, the same type the fans and friend lists return; here it goes
        // to showFocusListData.
        model.getMyHomeFollowList(context, uid, page, pageSize, myUid, new IBackRequestCallBack<FocusBean>() {
            @Override
            public void requestSuccess(FocusBean bean) {
                baseView.showFocusListData(bean);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }
    public void requestFollow(Context context, String uid, String followedId, final IFocusClidFragment baseView) {
        TypeListModel model = new TypeListModel();
        // Follow and cancel-follow both use TypeListModel with uid then followedId, and each
        // answer goes to a different view method.
        model.requestFollow( context,uid, followedId, new IBackRequestCallBack<FollowBean>() {
                    @Override
                    public void requestSuccess(FollowBean bean) {
                        baseView.FollowUserData(bean);
                    }

                    @Override
                    public void requestComplete() {

                    }

                    @Override
                    public void requestFailure(Throwable e) {

                    }
                });

    }
    public void requestCancelFollow(Context context, String uid, String followedId, final IFocusClidFragment baseView) {
        TypeListModel model = new TypeListModel();
        model.requestCancelFollow( context,uid, followedId, new IBackRequestCallBack<FollowBean>() {
                    @Override
                    public void requestSuccess(FollowBean bean) {
                        baseView.CancelUserFocusData(bean);
                    }
                    @Override
                    public void requestComplete() {
                    }
                    @Override
                    public void requestFailure(Throwable e) {
                    }
                });
    }
    public void getMyVIPMessage(Context context, String uid, final String id, final IFocusClidFragment baseView) {
        HomeFragModel model = new HomeFragModel();
        // id is not sent to the model. It returns to isVip together with the bean, so the view can
        // match the answer to its request.
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean bean) {
                baseView.isVip(bean,id);
            }
            @Override
            public void requestComplete() {
            }
            @Override
            public void requestFailure(Throwable e) {
            }
        });
    }
}
