/*
 * Fetches a HangyeTypeBean through a new HangyeTypeModel and shows it on HangyeTypeActivity via
 * getView(), skipping the update if no view is returned.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.model.activity.HangyeTypeModel;
import com.example.juyouyipro.view.activity.activityclass.HangyeTypeActivity;

public class HangyeTypePersenter extends BasePresenter<HangyeTypeActivity> implements HangyeTypePerInter {
    @Override
    public void getHangyeTypeData(Context context) {
        HangyeTypeModel hangyeTypeModel=new HangyeTypeModel();
        // Only the context is passed, so every call makes the same request, and each call creates
        // its own model and callback.
        hangyeTypeModel.getHangyeTypeData(context,new IBackRequestCallBack<HangyeTypeBean>() {
            @Override
            public void requestSuccess(HangyeTypeBean bean) {
                HangyeTypeActivity iView= getView();
                if(iView!=null){
                    iView.showHangyeTypeData(bean);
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
