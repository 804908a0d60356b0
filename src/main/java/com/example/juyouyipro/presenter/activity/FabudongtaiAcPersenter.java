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
 * Presenter for FabudongtaiActivity. Posting goes through FabuDongTaiModel, field and file uploads
 * through BianjiAcModel, and the tag list through the API directly.
 */
public class FabudongtaiAcPersenter extends BasePresenter<FabudongtaiActivity> implements FabudongtaiAcPerInter {
    /**
     * 发布动态
     *
     * @param context
     * @param userId
     * @param token
     * @param title
     * @param content
     */
    @Override
    public void getFabuDongTaiData(Context context, String userId, String token, String title, String content, String images, String tag,int visibility, String location ) {
        FabuDongTaiModel fabuDongTaiModel=new FabuDongTaiModel();
        // images, tag, visibility and location are forwarded as given, along with title and
        // content.
        fabuDongTaiModel.getFabuDongTaiData(context,userId,token,title,content,images,tag,visibility,location,new IBackRequestCallBack<FollowBean>() {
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
     * @param token
     * @param field
     * @param name
     */
    @Override
    public void getSingleFieldSuccess(Context context, String userId, String token, String field, String name) {
        // Reuses BianjiAcModel, so single-field uploads behave the same as on any other screen
        // using that model.
        BianjiAcModel bianjiAcModel=new BianjiAcModel();
        bianjiAcModel.getSingleFieldSuccess(context,userId,token,field,name, new IBackRequestCallBack<SingleFieldBean>() {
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
     * @param token
     * @param filePath
     */
    @Override
    public void getUpFileSuccess(Context context, String userId, String token, String filePath) {
        BianjiAcModel bianjiAcModel=new BianjiAcModel();
        // filePath is handed to the model as a path string. The upload result reaches the view
        // only while it is attached.
        bianjiAcModel.getUpFileSuccess(context,userId,token,filePath, new IBackRequestCallBack<MyUpFileBean>() {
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
        // Fetches the tag list used on the publish screen. Only onNext does anything, and only if
        // the view is still attached.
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
                            iView.getTag(tagBean);
                        }

                    }
                });
    }
}
