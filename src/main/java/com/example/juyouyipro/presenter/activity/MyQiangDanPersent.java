/*
 * Loads pages of QiangDan data for MyQiangDanActivity. Both methods make the identical
 * MyQiangDanModel.getMyQiangDanData request. They differ only in which view method receives the
 * result, showMyQiangDanData or showMyQiangDanAddData, so the caller picks the display path by
 * choosing which method to call.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;
import com.example.juyouyipro.model.activity.MyQiangDanModel;
import com.example.juyouyipro.view.activity.activityclass.MyQiangDanActivity;

public class MyQiangDanPersent extends BasePresenter<MyQiangDanActivity> implements MyQiangDanAcPerInter {
    @Override
    public void getMyQiangDanData(Context context, String userId, int pageNumber, int pageSize) {

        new MyQiangDanModel().getMyQiangDanData(context, userId, pageNumber, pageSize, new IBackRequestCallBack<MyQiangDanBean>() {
            @Override
            public void requestSuccess(MyQiangDanBean myQiangDanBean) {

                MyQiangDanActivity view = getView();
                if (view != null) {
                    view.showMyQiangDanData(myQiangDanBean);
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

    @Override
    public void getMyQiangDanAddData(Context context, String userId, int pageNumber, int pageSize) {

        // The request is the same as in getMyQiangDanData. For example, getMyQiangDanAddData(ctx,
        // uid, 2, 10) sends exactly what getMyQiangDanData(ctx, uid, 2, 10) would; only the view
        // call below differs.
        new MyQiangDanModel().getMyQiangDanData(context, userId, pageNumber, pageSize, new IBackRequestCallBack<MyQiangDanBean>() {
            @Override
            public void requestSuccess(MyQiangDanBean myQiangDanBean) {

                MyQiangDanActivity view = getView();
                if (view != null) {
                    view.showMyQiangDanAddData(myQiangDanBean);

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
