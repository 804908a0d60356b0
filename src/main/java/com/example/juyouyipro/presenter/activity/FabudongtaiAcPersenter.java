/*
 * Serves FabudongtaiActivity in four ways: it publishes a post through FabuDongTaiModel, updates
 * one profile field and uploads a file through BianjiAcModel, and loads tags with the "tag" action
 * through GetMyFabuDongTaiAPI. Each success result is passed to a matching view method only when
 * getView() returns a view. The tag request runs on an IO thread and is observed on the main
 * thread. Calls are independent and share no fields.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDongTaiAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.model.activity.BianjiAcModel;
import com.example.juyouyipro.model.activity.FabuDongTaiModel;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bound to FabudongtaiActivity through BasePresenter, which provides the getView() used by every
 * callback here.
 */
public class FabudongtaiAcPersenter extends BasePresenter<FabudongtaiActivity> implements FabudongtaiAcPerInter {
    /**
     * 发布动态
     *
     * @param context
     * @param userId
     * @param teamid
     * @param writing
     * @param uimage
     */
    @Override
    public void getFabuDongTaiData(Context context, String userId, String teamid, String writing, String uimage, String video, String place,int type, String tag ) {
        FabuDongTaiModel fabuDongTaiModel=new FabuDongTaiModel();
        // video, place, type and tag are forwarded as given, along with writing and
        // uimage.
        fabuDongTaiModel.getFabuDongTaiData(context,userId,teamid,writing,uimage,video,place,type,tag,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                FabudongtaiActivity iView= getView();
                if(iView!=null){
                    iView.showFabuDongTaiData(bean);
                }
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
     * 上传单个字段的值
     *
     * @param context
     * @param userId
     * @param tel
     * @param field
     * @param value
     */
    @Override
    public void getSingleFieldSuccess(Context context, String userId, String tel, String field, String value) {
        // field and value are sent as a pair, together with userId and tel. The signature matches
        // getSingleFieldSuccess in IBianjiPerInter, and the SingleFieldBean result goes to
        // showUpSingleFieldData.
        BianjiAcModel bianjiAcModel=new BianjiAcModel();
        bianjiAcModel.getSingleFieldSuccess(context,userId,tel,field,value, new IBackRequestCallBack<SingleFieldBean>() {
            @Override
            public void requestSuccess(SingleFieldBean bean) {
                FabudongtaiActivity iView= getView();
                if(iView!=null){
                    iView.showUpSingleFieldData(bean);
                }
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
     * 上传文件
     *
     * @param context
     * @param userId
     * @param filePath
     * @param purpose
     */
    @Override
    public void getUpFileSuccess(Context context, String userId, String filePath, String purpose) {
        // A new BianjiAcModel is created for each call, as in getSingleFieldSuccess, so the two
        // requests share nothing. filePath and purpose pass through as Strings, and the
        // MyUpFileBean result goes to showUpFileSuccess.
        BianjiAcModel bianjiAcModel=new BianjiAcModel();
        bianjiAcModel.getUpFileSuccess(context,userId,filePath,purpose, new IBackRequestCallBack<MyUpFileBean>() {
            @Override
            public void requestSuccess(MyUpFileBean bean) {
                FabudongtaiActivity iView= getView();
                if(iView!=null){
                    iView.showUpFileSuccess(bean);
                }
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
     * 获取标签的内容的网络请求， 发布动态界面
     *
     * @param mContext
     */
    public void getTag(Context mContext) {
        // Sends only the "tag" action string. subscribeOn(Schedulers.io()) keeps the request off
        // the main thread, and observeOn(AndroidSchedulers.mainThread()) returns onNext to it so
        // the activity can be updated.
        GetMyFabuDongTaiAPI.getTagBean(mContext,"tag")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TagBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TagBean tagBean) {
                        FabudongtaiActivity iView= getView();
                        if(iView!=null){
                            // The view method has the same name, getTag, as this presenter method,
                            // but here it receives the TagBean instead of making a request.
                            iView.getTag(tagBean);
                        }

                    }
                });
    }
}
