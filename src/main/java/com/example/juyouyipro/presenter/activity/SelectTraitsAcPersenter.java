/*
 * Loads the list of traits for SelectTraitsActivity. getTraitsData takes only a context and
 * creates a TraitsAcModel. When the request succeeds and getView() is non-null, it passes the
 * TraitsBean to showTraitsData.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.TraitsBean;
import com.example.juyouyipro.model.activity.TraitsAcModel;
import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;

public class SelectTraitsAcPersenter extends BasePresenter<SelectTraitsActivity> implements ISelectTraitsPerInter {

    @Override
    public void getTraitsData(Context context) {

        // No user id or paging values are sent, so every call makes the same request to the model.
        new TraitsAcModel().getTraitsData(context, new IBackRequestCallBack<TraitsBean>() {
            @Override
            public void requestSuccess(TraitsBean traitsBean) {

                SelectTraitsActivity view = getView();
                if (view != null){
                    view.showTraitsData(traitsBean);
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
