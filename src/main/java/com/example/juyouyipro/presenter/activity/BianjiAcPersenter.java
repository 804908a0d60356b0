/*
 * Connects BianjiActivity to BianjiAcModel. Each method builds a fresh model, starts one request
 * and, on success, passes the bean to a matching show method on the activity. The activity is read
 * through getView() only when the reply arrives, and a null result there means the reply is
 * dropped. The presenter keeps no state of its own between calls.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.model.activity.BianjiAcModel;
import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;

public class BianjiAcPersenter extends BasePresenter<BianjiActivity> implements IBianjiPerInter {
    @Override
    public void getSingleFieldSuccess(Context context, String uid, String tel, String field, String value) {
        BianjiAcModel model=new BianjiAcModel();
        model.getSingleFieldSuccess(context, uid, tel, field, value, new IBackRequestCallBack<SingleFieldBean>() {
            @Override
            public void requestSuccess(SingleFieldBean bean) {
                // getView() is called at reply time rather than when the request starts, and its
                // result is checked for null before use.
                BianjiActivity vi=getView();
                if(vi!=null){
                    vi.showUpSingleFieldData(bean);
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
     * Sends every editable field in one request. sex is the only int and the other values travel
     * as Strings in the order given; the FollowBean reply is shown through showUpAllFieldData.
     */
    @Override
    public void getAllFieldSuccess(Context context, String uid, String cnname, String tel, String cid, String cname, int sex, String province, String city, String age, String stature, String weight, String autograph, String trait, String synopsis, String uimage, String headimgurl, String bgimg, String price) {
        BianjiAcModel model=new BianjiAcModel();
        // The argument order must match BianjiAcModel.getAllFieldSuccess exactly, because most
        // parameters are Strings and a swap would still compile.
        model.getAllFieldSuccess(context, uid, cnname, tel, cid, cname, sex, province, city, age, stature, weight, autograph, trait, synopsis, uimage, headimgurl, bgimg, price, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean bean) {
                BianjiActivity vi=getView();
                if(vi!=null){
                    vi.showUpAllFieldData(bean);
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
     * purpose is passed as given. The upload result comes back as MyUpFileBean for the activity to
     * show.
     */
    @Override
    public void getUpFileSuccess(Context context, String uid, String filePath, String purpose) {
        BianjiAcModel model=new BianjiAcModel();
        model.getUpFileSuccess(context, uid, filePath, purpose, new IBackRequestCallBack<MyUpFileBean>() {
            @Override
            public void requestSuccess(MyUpFileBean bean) {
                BianjiActivity vi=getView();
                if(vi!=null){
                    vi.showUpFileSuccess(bean);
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
     * Loads spinner data using nothing but context; the DialogOccSpinnerBean goes to
     * showSpinnerData.
     */
    @Override
    public void getSpinnerData(Context context) {
        BianjiAcModel model=new BianjiAcModel();
        model.getSpinnerData(context, new IBackRequestCallBack<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean bean) {
                BianjiActivity vi=getView();
                if(vi!=null){
                    vi.showSpinnerData(bean);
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
     * Fetches ZhuCeOccErjiBean data for id and hands it to showRecyclerERjiData.
     */
    @Override
    public void getOccErjiData(Context context, String id) {
        BianjiAcModel model=new BianjiAcModel();
        model.getOccErjiData(context, id, new IBackRequestCallBack<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean bean) {
                BianjiActivity vi=getView();
                if(vi!=null){
                    vi.showRecyclerERjiData(bean);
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
}
