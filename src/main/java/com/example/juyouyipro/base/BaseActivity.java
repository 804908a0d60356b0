/*
 * Base for screens that pair a view with a presenter. The subclass names its layout and its
 * presenter, and this class wires them to the activity lifecycle. onCreate inflates the layout,
 * then asks for the presenter and attaches the activity to it. onDestroy detaches it, and activity
 * results go on to onMyActivityResult. Toasts and the VIP prompt are shared with BaseFragment.
 */
package com.example.juyouyipro.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;

/**
 * Sets the content view from setLayoutId() and attaches the presenter before the subclass binds its views.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter> extends AppCompatActivity {
    protected P basePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        // getBasePresenter() runs after setContentView, so the layout already exists when it runs.
        // Returning null skips both attach and detach.
        basePresenter = getBasePresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super makes the presenter's getView() return null from here on, so
        // request callbacks that arrive late must check for it.
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onMyActivityResult(requestCode, resultCode, data);
    }

    protected abstract int setLayoutId();

    public abstract P getBasePresenter();

    public abstract void onMyActivityResult(int requestCode, int resultCode, Intent data);

    public void showToast(String msg) {
        ToastUtils.showMsg(this, msg);
    }

    /**
     * The VIP gate: what needs a membership offers the renewal screen instead.
     */
    public void showD() {
        showVipDialog(this);
    }

    /**
     * It is package-private and static so that BaseFragment can show the same prompt, using its
     * host activity as the context.
     */
    static void showVipDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("开通会员后才能使用此功能")
                .setPositiveButton("去开通", (dialog, which) -> context.startActivity(new Intent(context, VipXuFeiActivity.class)))
                .setNegativeButton("取消", null)
                .show();
    }
}
