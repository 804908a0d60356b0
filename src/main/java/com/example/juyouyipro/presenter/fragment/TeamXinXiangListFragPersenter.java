/*
 * Serves TeamXinXiangListFragment with a team's comment list, a VIP lookup, user reports and
 * follow requests. The list, VIP and follow calls each build a model and pass an
 * IBackRequestCallBack, whereas the report call subscribes to GetMyDongTaiListAPI itself through
 * RxJava. Each success path reads the attached view with getView() and does nothing when it is
 * null. Every failure and completion handler is empty.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;
import com.example.juyouyipro.model.activity.TypeListModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.model.fragment.TeamXinXiangListFragModel;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamXinXiangListFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamXinXiangListFragPersenter extends BasePresenter<TeamXinXiangListFragment> {
    public void getTeamXinXiangCommentListData(Context context, String teamid) {
        // The team id is the only request argument. The MyTeamDianPingListBean reply reaches
        // showCommentData unchanged.
        TeamXinXiangListFragModel model = new TeamXinXiangListFragModel();
        model.getTeamXinXiangCommentListData(context, teamid, new IBackRequestCallBack<MyTeamDianPingListBean>() {
            @Override
            public void requestSuccess(MyTeamDianPingListBean data) {
                TeamXinXiangListFragment myDangQiListFragment = getView();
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
        // HomeFragModel performs the lookup, so this request uses the same model call as the other
        // presenters that ask for VIP data.
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getMyVIPMessage(context, token, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {
                TeamXinXiangListFragment myActivity = getView();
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
        // Both uids and the fixed action "postReport" go to the API. subscribeOn(io) moves the
        // request off the main thread, and observeOn(mainThread) brings onNext back to it, so
        // showJubaoData runs where UI calls are allowed.
        GetMyDongTaiListAPI.postReportUser(context, "postReport", myUid, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // An error ends the stream with no view call, so the fragment receives nothing
                    // for a failed report.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean reportResult) {
                        // The view is fetched when the result is delivered. If getView() returns
                        // null, the report result is dropped.
                        TeamXinXiangListFragment myActivity = getView();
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
        // follow produces no view update.
        TypeListModel typeListModel = new TypeListModel();
        typeListModel.requestFollow(context, myUid, targetUid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                TeamXinXiangListFragment myActivity = getView();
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
