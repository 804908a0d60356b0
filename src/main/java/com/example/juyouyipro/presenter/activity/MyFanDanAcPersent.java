/*
 * Fetches one page of FaDan data for a user through MyFaDanModel and shows it on MyFanDanActivity
 * with showmyFadanData. PageNumber and PageSize are forwarded unchanged, so whatever numbering the
 * model expects applies here as well.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFaDanBean;
import com.example.juyouyipro.model.activity.MyFaDanModel;
import com.example.juyouyipro.view.activity.activityclass.MyFanDanActivity;

public class MyFanDanAcPersent extends BasePresenter<MyFanDanActivity> implements MyFanDanAcPerInter {

    @Override
    public void getFaDanData(Context context, String userId, int PageNumber, int PageSize) {

        new MyFaDanModel().getFaDanData(context, userId, PageNumber, PageSize, new IBackRequestCallBack<MyFaDanBean>() {
            @Override
            public void requestSuccess(MyFaDanBean myFaDanBean) {

                MyFanDanActivity   view = getView();
                // If the view is null when the reply arrives, the page is dropped; it is neither
                // shown nor requested again.
                if (view != null){
                    view.showmyFadanData(myFaDanBean);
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
