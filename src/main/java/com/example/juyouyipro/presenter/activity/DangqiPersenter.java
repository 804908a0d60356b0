/*
 * Loads the DangAn list for DangQiListActivity. The ten filter and paging values go to
 * DangAnListModel unchanged, and a successful DangAnListBean is passed to showDangAnListData. The
 * activity is fetched with getView() when the reply arrives, and delivery is skipped if it is
 * null.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DangAnListBean;
import com.example.juyouyipro.model.activity.DangAnListModel;
import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;

public class DangqiPersenter extends BasePresenter<DangQiListActivity> implements DangqiPerInter {

    @Override
    public void getDangAnListData(Context context, String province, String city, String date, String classify, String subclassify, String time, int page, int size, String uid, String state) {
        DangAnListModel model = new DangAnListModel();
        // The argument order mirrors the interface. Eight of the ten values are Strings, so
        // swapping two of them (province and city, say) would compile and quietly change the
        // query.
        model.getDangAnListData(context, province, city, date, classify, subclassify, time, page, size, uid, state, new IBackRequestCallBack<DangAnListBean>() {
            @Override
            public void requestSuccess(DangAnListBean Data) {
                DangQiListActivity vi = getView();
                if (vi != null) {
                    vi.showDangAnListData(Data);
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
