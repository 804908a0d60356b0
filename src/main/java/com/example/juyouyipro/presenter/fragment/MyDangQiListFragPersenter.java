/*
 * Fetches a user's DangQi list through MyDangQiListFragModel and hands the result to the attached
 * MyDangQiListFragment. The posi argument is never sent with the request. The callback closes over
 * it and returns it unchanged beside the data, so the view gets back the same posi it asked with.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.model.fragment.MyDangQiListFragModel;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;

public class MyDangQiListFragPersenter extends BasePresenter<MyDangQiListFragment>  implements IMyDangQiListFragPerInter{
    @Override
    public void getMyDangQiListData(Context context, String userId, String date, String muid, String state, int posi) {
        // Each call builds a fresh model. Only success reaches the view, because the failure and
        // completion handlers are empty.
        MyDangQiListFragModel myDangQiListFragModel = new MyDangQiListFragModel();
        myDangQiListFragModel.getMyDangQiListData(context, userId, date, muid, state, new IBackRequestCallBack<MyDangQiBean>() {
            @Override
            public void requestSuccess(MyDangQiBean data) {
                MyDangQiListFragment myDangQiListFragment = getView();
                // When getView() returns null the response is dropped and showDangqiListData is
                // not called.
                if (myDangQiListFragment != null){
                    myDangQiListFragment.showDangqiListData(data,posi);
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
