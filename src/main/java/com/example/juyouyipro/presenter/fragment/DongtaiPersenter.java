/*
 * Requests a page of the dynamics list for DongtaiFragment through DongtaiFragModel, passing uid,
 * page, pageSize and tag as given. The presenter is bound to DongtaiFragment through BasePresenter
 * and implements DongtaiPerInter. Its failure and completion handlers are empty.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.model.fragment.DongtaiFragModel;
import com.example.juyouyipro.view.fragment.fragmentclass.DongtaiFragment;

public class DongtaiPersenter extends BasePresenter<DongtaiFragment> implements DongtaiPerInter{
    @Override
    public void getDongtaiListData(Context context,String uid, int page, int pageSize,String tag) {
        DongtaiFragModel dongtaiModel = new DongtaiFragModel();
        // The model is built per call, and the arguments keep the interface's order: uid, page,
        // pageSize, tag.
        dongtaiModel.getDongtaiListData(context,uid, page, pageSize,tag, new IBackRequestCallBack<MyDongTaiListBean>() {
            @Override
            public void requestSuccess(MyDongTaiListBean bean) {
                DongtaiFragment view = getView();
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
