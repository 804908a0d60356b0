/*
 * Serves the team DongTai list screen: it loads pages of entries, sends DianZan and JuBao actions,
 * reports a user, deletes an entry and looks up VIP data, and forwards every reply to the
 * ITeamDongTaiListFragInter passed in. Four methods go through model classes
 * (MyTeamDongTaiListDataModel, DongtaiFragModel, HomeFragModel) with an IBackRequestCallBack.
 * postReportUser and deleteDontai subscribe to GetMyDongTaiListAPI directly, on the IO scheduler,
 * with results observed on the main thread. None of the methods read getView(); the view argument
 * is called without a null check, so the caller must pass a live view.
 */
package com.example.juyouyipro.presenter;

import android.content.Context;

import com.example.juyouyipro.api.API.myself.GetMyDongTaiListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.model.fragment.DongtaiFragModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.model.fragment.MyTeamDongTaiListDataModel;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamDongTaiListFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamDongTaiListFragInter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamDongTaiListFragPersenter extends BasePresenter<TeamDongTaiListFragment> {
    /**
     * Loads one page (page, limit) of DongTai entries for teamid and puid. A new model is created
     * for each call, so no paging state is kept here and the caller tracks which page to ask for
     * next.
     */
    public void getMyTeamDongTaiListData(Context context,String teamid,String puid,int page,int limit,final ITeamDongTaiListFragInter view){
        MyTeamDongTaiListDataModel model=new MyTeamDongTaiListDataModel();
        model.getMyTeamDongTaiListData(context, teamid, puid, page, limit, new IBackRequestCallBack<MyDongTaiListBean>() {
            @Override
            public void requestSuccess(final MyDongTaiListBean bean) {//直接回调
                // The result goes to showTeamDongTaiListData without filtering or merging with
                // earlier pages.
                view.showTeamDongTaiListData(bean);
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
     * Sends a DianZan for dongtaiid on behalf of uid through DongtaiFragModel and returns the
     * FollowBean reply through showDianZanData.
     */
    public void getDongTaiDianZan(Context context,String uid,String dongtaiid,final ITeamDongTaiListFragInter view){
        DongtaiFragModel model=new DongtaiFragModel();
        model.getDongTaiDianZan(context, uid, dongtaiid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                view.showDianZanData(bean);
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
     * Follows the same flow as getDongTaiDianZan but calls getDongTaiJuBao, and the reply is shown
     * through showJuBaoData.
     */
    public void getDongTaiJuBao(Context context,String uid,String dongtaiid,final ITeamDongTaiListFragInter view){
        DongtaiFragModel model=new DongtaiFragModel();
        model.getDongTaiJuBao(context, uid, dongtaiid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                view.showJuBaoData(bean);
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
     * targetUid is never sent to the server. It is echoed back with the VIP data so the view can match
     * the reply to its request.
     */
    public void getMyVIPMessage(Context context, String uid, final String targetUid, final ITeamDongTaiListFragInter view){
        HomeFragModel model=new HomeFragModel();
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean myVIPBean) {
                view.showUidIsVIPData(myVIPBean,targetUid);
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
     * Reports the user reportedUid with the fixed "postReport" action. It calls
     * GetMyDongTaiListAPI directly instead of going through a model, and the FollowBean reply goes
     * to showJuBaopl.
     */
    public void postReportUser(Context context,String uid, String reportedUid, final ITeamDongTaiListFragInter view) {
        GetMyDongTaiListAPI.postReportUser(context, "postReport", uid, reportedUid)
                .subscribeOn(Schedulers.io())                            //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())               //回到主线程处理请求结果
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

    /**
     * Deletes dongtaiId with the "del" action. position is never sent to the server; it is held in
     * the final parameter and passed with the reply to showDelete, so deleting the entry in row 3
     * ends in showDelete(bean, 3).
     */
    public void deleteDontai(Context context,String uid, String dongtaiId, final int position, final ITeamDongTaiListFragInter view) {
        GetMyDongTaiListAPI.deleteDontai(context, "del", uid, dongtaiId)
                .subscribeOn(Schedulers.io())                        //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())           //回到主线程处理请求结果
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FollowBean followBean) {
                        view.showDelete(followBean,position);
                    }
                });
    }
}
