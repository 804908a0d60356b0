/*
 * Loads user info, uploads a background file and fetches team data for XinXiangDetailActivity. The
 * first two go through MyFragmentModel and BianjiAcModel with IBackRequestCallBack and call the
 * view only when getView() is non-null. getMyTeam instead subscribes to GetMyTeamBasicDataAPI
 * directly on io, delivers on the main thread and calls the IXinXiangDetailAcInter it was given.
 * Each call is independent and nothing is cached.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.team.GetMyTeamBasicDataAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.model.activity.BianjiAcModel;
import com.example.juyouyipro.model.fragment.MyFragmentModel;
import com.example.juyouyipro.view.activity.activityclass.XinXiangDetailActivity;
import com.example.juyouyipro.view.activity.activityinter.IXinXiangDetailAcInter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinXiangDetailPersenter extends BasePresenter<XinXiangDetailActivity> implements IXinXiangDetailPerInter {
    @Override
    public void getMyUserMessage(Context context, String uid, String muid) {

        MyFragmentModel myFragmentModel = new MyFragmentModel();
        // uid and muid go to the model unchanged, and the MyUserMessageBean is shown with
        // showMyUserMessage.
        myFragmentModel.getMyUserMessage(context,  uid,  muid, new IBackRequestCallBack<MyUserMessageBean>() {
            @Override
            public void requestSuccess(MyUserMessageBean data) {
                XinXiangDetailActivity view = getView();
                if (view != null){
                    view.showMyUserMessage(data);
                }
            }
            @Override
            public void requestFailure(Throwable e) {}

            @Override
            public void requestComplete() {}


        });
    }

    public void getUpBgFileSuccess(Context context, String uid, String filePath, String purpose) {
        BianjiAcModel bianjiAcModel = new BianjiAcModel();

        bianjiAcModel.getUpBgFileSuccess(context, uid, filePath, purpose, new IBackRequestCallBack<MyUpFileBean>() {

            @Override
            public void requestSuccess(MyUpFileBean data) {
                XinXiangDetailActivity activity = getView();
                if(activity != null){
                    activity.showUpFileSuccess(data);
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

    public void getMyTeam(Context context, String uid, final IXinXiangDetailAcInter iXinXiangDetailAcInter) {
        // Sends the "teaminfo" action with uid as its id argument. The MyTeamBean goes to
        // getMyTeam on the passed interface with no null check, and an error produces no call.
        GetMyTeamBasicDataAPI.requestMyTeamData(context,"teaminfo",uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamBean model) {
                        iXinXiangDetailAcInter.getMyTeam(model);
                    }
                });
    }

}
