/*
 * Turns ZhuCeActivity requests into model calls and sends each answer back to that activity. Each
 * of the five methods builds a fresh model and passes its arguments through unchanged.
 * ZhuCeAcModel serves the spinner, Erji and user detail calls, and BianjiAcModel serves the upload
 * and single-field calls. Each call supplies an IBackRequestCallBack whose success branch fetches
 * the activity through getView() and hands the bean to one show method. When getView() returns
 * null, the bean is dropped. The class declares no fields, so nothing carries over from one call
 * to the next.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;
import com.example.juyouyipro.model.activity.BianjiAcModel;
import com.example.juyouyipro.model.activity.ZhuCeAcModel;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;

public class ZhuCePersenter extends BasePresenter<ZhuCeActivity> implements ZhuCePerInter {
    @Override
    public void getSpinnerData(Context context) {
        // A new model per call, so overlapping requests each get their own model and callback and
        // share nothing here.
        ZhuCeAcModel model = new ZhuCeAcModel();
        model.getSpinnerData(context, new IBackRequestCallBack<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean bean) {
                // getView() is read when the answer arrives, not when the request was made; the
                // null check covers the case where it returns null at that moment.
                ZhuCeActivity view = getView();
                if (view != null) {
                    view.showSpinnerData(bean);
                }
            }

            @Override
            public void requestComplete() {

            }

            // Failures are swallowed: the activity gets no call and the Throwable is not logged or
            // passed on.
            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    @Override
    public void getOccErjiData(Context context, String parentId) {
        ZhuCeAcModel model = new ZhuCeAcModel();
        // parentId goes to the model unchanged, and the ZhuCeOccErjiBean answer goes to
        // showRecyclerERjiData.
        model.getOccErjiData(context, parentId, new IBackRequestCallBack<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean bean) {
                ZhuCeActivity view = getView();
                if (view != null) {
                    view.showRecyclerERjiData(bean);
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
     * cname, tel and cnname go to the model exactly as received, as strings. The presenter
     * does no parsing or range checks.
     */
    @Override
    public void getZhuceDataList(final Context context, String uid, String cid, String cname, String tel, String cnname) {
        ZhuCeAcModel model = new ZhuCeAcModel();
        // The model method is getUesrDetailData, not getZhuceDataList. The arguments keep the
        // order uid, cid, cname, tel, cnname, and a ZhuCeSuccessBean answer goes to
        // showZhuceDataList.
        model.getUesrDetailData(context, uid, cid, cname, tel, cnname, new IBackRequestCallBack<ZhuCeSuccessBean>() {
            @Override
            public void requestSuccess(ZhuCeSuccessBean bean) {
                ZhuCeActivity view = getView();
                if (view != null) {
                    view.showZhuceDataList(bean);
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
     * Uses BianjiAcModel instead of ZhuCeAcModel, so registration and editing share one upload
     * endpoint. purpose goes through unchanged.
     */
    @Override
    public void getHeaderUpSuccess(Context context, String uid, String filePath, String purpose) {
        BianjiAcModel model = new BianjiAcModel();
        model.getUpFileSuccess(context, uid, filePath, purpose, new IBackRequestCallBack<MyUpFileBean>() {
            @Override
            public void requestSuccess(MyUpFileBean bean) {
                // A MyUpFileBean answer goes to showUpFileSuccess; filePath and uid are handed to
                // the model as given.
                ZhuCeActivity view = getView();
                if (view != null) {
                    view.showUpFileSuccess(bean);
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
     * field and value go to BianjiAcModel as given. The presenter does not read either value.
     */
    @Override
    public void getSingleFieldSuccess(Context context, String uid, String tel, String field, String value) {
        BianjiAcModel model = new BianjiAcModel();
        // tel is sent together with uid, field and value, in that order; the SingleFieldBean
        // answer goes to showUpSingleFieldData.
        model.getSingleFieldSuccess(context, uid, tel, field, value, new IBackRequestCallBack<SingleFieldBean>() {
            @Override
            public void requestSuccess(SingleFieldBean bean) {
                ZhuCeActivity view = getView();
                if (view != null) {
                    view.showUpSingleFieldData(bean);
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
