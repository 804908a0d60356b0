/*
 * Connects TeamListActivity's three view fields to the views in source and sends clicks on the
 * back icon to onViewClicked. unbind reverses this. The constructor throws if any of the three ids
 * is missing or has the wrong view type. A second unbind throws IllegalStateException.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamListActivity_ViewBinding<T extends TeamListActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back icon so unbind can detach its listener after the target field is cleared.
     */
    private View view2131296558;

    @UiThread
    public TeamListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
        target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
        view2131296558 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgTitleLeft = null;
        target.rc = null;
        target.refreshLayout = null;

        // Removing the listener drops the view's reference back to target.
        view2131296558.setOnClickListener(null);
        view2131296558 = null;

        // Cleared last, so a later unbind hits the check above.
        this.target = null;
    }
}
