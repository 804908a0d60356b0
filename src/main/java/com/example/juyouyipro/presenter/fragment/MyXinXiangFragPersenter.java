/*
 * Backs MyXinXiangFragment with four independent requests: its comment list, a VIP lookup,
 * reporting a user and following a user. The list, VIP and follow calls go through model classes
 * with IBackRequestCallBack, while the report call subscribes to GetMyDongTaiListAPI directly with
 * RxJava. Every success path fetches the attached view through getView() and skips delivery when
 * it is null. All failure and completion handlers are empty, so errors leave the view untouched.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDianPingListBean;
import com.example.juyouyipro.model.activity.TypeListModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.model.fragment.MyXinXiangFragModel;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyXinXiangFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyXinXiangFragPersenter extends BasePresenter<MyXinXiangFragment> {
    public void getXinxiangCommentListData(Context context, String uid) {
        // uid is the only request argument, and the resulting MyDianPingListBean is handed to
        // showCommentData as is.
        MyXinXiangFragModel model = new MyXinXiangFragModel();
        model.getXinxiangCommentListData(context, uid, new IBackRequestCallBack<MyDianPingListBean>() {
            @Override
            public void requestSuccess(MyDianPingListBean data) {
                MyXinXiangFragment myDangQiListFragment = getView();
                if (myDangQiListFragment != null) {
                    myDangQiListFragment.showCommentData(data);
                }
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
     * targetUid is not part of the request. It is only handed back to showUidIsVIPData together with
     * the VIP data.
     */
    public void getMyVIPMessage(Context context, String token, String targetUid) {
        // The VIP lookup is delegated to HomeFragModel, which receives only the context and token.
        // The same model call is also used by the other presenters that check VIP data.
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getMyVIPMessage(context, token, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {
                MyXinXiangFragment myActivity = getView();
                if (myActivity != null) {
                    myActivity.showUidIsVIPData(data, targetUid);
                }
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
    public void postReportUser(Context context, String myUid, String targetUid) {
        // Both uids go to the API along with the fixed action string "postReport". The request
        // runs on the io scheduler, and observeOn(mainThread) delivers onNext on the Android main
        // thread, where the fragment's UI may be touched.
        GetMyDongTaiListAPI.postReportUser(context, "postReport", myUid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // An error ends the stream with no view call, so the fragment receives no
                    // report result when the request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean reportResult) {
                        // The view is read when the result is delivered, not when the request is
                        // subscribed. If getView() returns null at that point, showJubaoData is
                        // skipped.
                        MyXinXiangFragment myActivity = getView();
                        if (myActivity != null) {
                            myActivity.showJubaoData(reportResult);
                        }
                    }
                });
    }

    /**
     * targetUid is passed to TypeListModel as is, with no null or empty check here. The response goes to
     * showGuanZhuData.
     */
    public void requestFollow(Context context, String myUid, String targetUid) {
        // A new TypeListModel is built per call. Because the failure handler is empty, a failed
        // follow request produces no view update.
        TypeListModel typeListModel = new TypeListModel();
        typeListModel.requestFollow(context, myUid, targetUid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                MyXinXiangFragment myActivity = getView();
                if (myActivity != null) {
                    myActivity.showGuanZhuData(data);
                }
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
}
