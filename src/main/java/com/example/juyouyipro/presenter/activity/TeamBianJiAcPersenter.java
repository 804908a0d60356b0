/*
 * Connects TeamBianJiActivity to its network requests: each method starts one request and hands
 * the result to a matching show or set method on the view. Field edits, dropdown headers and the
 * second-level occupation list go through TeamBianjiModel or BianjiAcModel with an
 * IBackRequestCallBack, and reach the view only when getView() is non-null. The team-file upload,
 * team fetch and image edit instead subscribe to API observables directly. They run on the io
 * scheduler, deliver on the Android main thread, and report to an ITeamBianJiActivity supplied by
 * the caller. No state is kept between calls, and each model-based method builds a fresh model.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyUpFileAPI;
import com.example.juyouyipro.api.API.team.GetEditMyTeamAllAPI;
import com.example.juyouyipro.api.API.team.GetMyTeamBasicDataAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.model.activity.BianjiAcModel;
import com.example.juyouyipro.model.activity.TeamBianjiModel;
import com.example.juyouyipro.view.activity.activityclass.TeamBianJiActivity;
import com.example.juyouyipro.view.activity.activityinter.ITeamBianJiActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamBianJiAcPersenter extends BasePresenter<TeamBianJiActivity> implements TeamBianJiAcPerInter {
    //个人信息 -单个字段上传成功-回调
    @Override
    public void getSingleFieldSuccess(Context context, String uid, String teamid, String fieldKey, String fieldContent) {
        //关联ACTIVITY和MODULE

        TeamBianjiModel teamBianjiModel = new TeamBianjiModel();

        // The five arguments go to the model unchanged, and on success the SingleFieldBean is
        // shown with showUpSingleFieldData. requestFailure and requestComplete are empty, so a
        // failed request leads to no view call.
        teamBianjiModel.getSingleFieldSuccess(context, uid, teamid, fieldKey, fieldContent, new IBackRequestCallBack<SingleFieldBean>() {
            @Override
            public void requestSuccess(SingleFieldBean singleFieldBean) {
                // The view is read when the result arrives, not when the request starts, so a null
                // view at that moment just drops the result.
                TeamBianJiActivity activity = getView();
                if(activity != null){
                    activity.showUpSingleFieldData(singleFieldBean);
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
    //个人信息 -多个字段上传成功-回调
    @Override
    public void getAllFieldSuccess(Context context, String uid, String teamid, String province, String city, String cid, String cname, String teamimg, String teambg, String teamsynopsis, String teamimage, String teamname) {
        TeamBianjiModel teamBianjiModel = new TeamBianjiModel();

        // Province, city, cid, cname and the team fields pass to the model in the same order, and
        // one MyTeamEditAllBean comes back for the whole edit and goes to showUpAllFieldData.
        teamBianjiModel.getAllFieldSuccess(context, uid, teamid, province, city, cid, cname, teamimg, teambg, teamsynopsis, teamimage, teamname, new IBackRequestCallBack<MyTeamEditAllBean>() {
            @Override
            public void requestSuccess(MyTeamEditAllBean myTeamEditAllBean) {
                TeamBianJiActivity activity = getView();
                if(activity != null){
                    activity.showUpAllFieldData(myTeamEditAllBean);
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


    //上传文件成功-回调
    @Override
    public void getUpFileSuccess(Context context, String uid, String filePath, String path) {
        BianjiAcModel bianjiAcModel = new BianjiAcModel();

        // This uses BianjiAcModel rather than TeamBianjiModel. filePath and path pass through
        // unchanged, and the MyUpFileBean reaches showUpFileSuccess, the same view method that
        // getUpTeamFileSuccess calls.
        bianjiAcModel.getUpFileSuccess(context, uid, filePath, path, new IBackRequestCallBack<MyUpFileBean>() {

            @Override
            public void requestSuccess(MyUpFileBean data) {
                TeamBianJiActivity activity = getView();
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

    //获取职业，行业，专业表头数据-回调
    @Override
    public void getSpinnerData(Context context) {
        BianjiAcModel bianjiAcModel = new BianjiAcModel();

        // Only the context is sent, and the DialogOccSpinnerBean is shown with showSpinnerData.
        bianjiAcModel.getSpinnerData(context, new IBackRequestCallBack<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean data) {
                TeamBianJiActivity activity = getView();
                if(activity != null){
                    activity.showSpinnerData(data);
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


    //获取职业 二级列表-回调
    @Override
    public void getOccErjiData(Context context, String occid) {

        BianjiAcModel bianjiAcModel = new BianjiAcModel();

        // occid is the only argument besides context, and the ZhuCeOccErjiBean goes to
        // showRecyclerERjiData.
        bianjiAcModel.getOccErjiData(context, occid,new IBackRequestCallBack<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean data) {
                TeamBianJiActivity activity = getView();
                if(activity != null){
                    activity.showRecyclerERjiData(data);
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
     * Uploads the local file at path head through GetMyUpFileAPI with the "upfiles" action and
     * purpose. The result goes to the view passed in, not to getView(), with no null check on it.
     */
    public void getUpTeamFileSuccess(Context context, String head,String purpose, final ITeamBianJiActivity teamBianJiActivity) {
        File file3 = new File(head);
        // The file is wrapped as a multipart/form-data body, and no existence check is made on
        // head here.
        RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
        // The form field is named "file" and the sent filename is the last path segment, e.g. head
        // "/sdcard/pic/a.jpg" gives the filename "a.jpg".
        MultipartBody.Part photo3 = MultipartBody.Part.createFormData("file", file3.getName(), photoRequestBody3);
        // subscribeOn(io) keeps the upload off the main thread and observeOn(mainThread) lets
        // onNext touch the view. onError and onCompleted are empty, so a failed upload produces no
        // view call.
        GetMyUpFileAPI.upTeamUpFile(context, "upfiles", photo3, purpose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyUpFileBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyUpFileBean model) {

                        teamBianJiActivity.showUpFileSuccess(model);

                    }
                });
    }

    /**
     * Fetches team data for teamid with the "teaminfo" action. No token is sent.
     */
    public void getMyTeam(Context context, String teamid, final ITeamBianJiActivity activityView) {
        // This uses the same io and main-thread scheduling as the upload, and the MyTeamBean goes
        // to getTeam on the view passed in.
        GetMyTeamBasicDataAPI.requestMyTeamData(context,"teaminfo",teamid)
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
                    public void onNext(MyTeamBean myTeamBean) {
                        activityView.getTeam(myTeamBean);
                    }
                });
    }

    public void setImg(Context context, String uid, String teamid, String field, String fieldContent, final ITeamBianJiActivity activityView) {
        // Sends the "editteam" action with uid, teamid, a field key and its new content, and the
        // MyTeamEditAllBean goes to setImg on the passed view. Nothing here limits field to image
        // fields.
        GetEditMyTeamAllAPI.requestEditMyTeamData(context,"editteam",uid,teamid,field,fieldContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTeamEditAllBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTeamEditAllBean myTeamEditAllBean) {
                        activityView.setImg(myTeamEditAllBean);
                    }
                });
    }
}
