/*
 * Fragment counterpart of BaseActivity, without layout handling. The presenter is attached from
 * onCreate until onDestroy, and toasts and the VIP prompt go through the host activity.
 */
package com.example.juyouyipro.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.juyouyipro.util.ToastUtils;

/**
 * Creates and attaches the presenter in onCreate, so it is ready when the subclass builds its view.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment {
    protected P basePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        basePresenter = getBasePresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P getBasePresenter();

    public void showToast(String msg) {
        ToastUtils.showMsg(getActivity(), msg);
    }

    /**
     * getActivity() supplies the dialog's context, so call this only while the fragment is
     * attached to an activity.
     */
    public void showD() {
        BaseActivity.showVipDialog(getActivity());
    }
}
