/*
 * Connects the activity's annotated fields to views in a layout. The constructor finds each id
 * under source, casts the view, and stores it in the target's field. It also attaches debouncing
 * click listeners to img_title_left and tv_sure, and both forward to target.onViewClicked. unbind
 * undoes all of this by clearing every field, detaching both listeners and dropping the target,
 * and it may run only once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class DingDanDetailActivity_ViewBinding<T extends DingDanDetailActivity> implements Unbinder {
    /**
     * Non-null while bindings are live. unbind sets it to null, and a later unbind call uses that
     * null to detect the repeat.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the click listener. The same applies to tvSureView.
     */
    private View imgTitleLeftView;
    private View tvSureView;

    @UiThread
    public DingDanDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so the error raised
        // when this id is missing from the layout identifies what needed it.
        view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
        target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
        imgTitleLeftView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling doClick. Each
        // click on the back icon reaches onViewClicked, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Combines the lookup and the cast for views that only need a field and have no click
        // handler.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
        target.tvXuqiuNo = Utils.findRequiredViewAsType(source, R.id.tv_xuqiuNo, "field 'tvXuqiuNo'", TextView.class);
        target.tvNameFujinRecy = Utils.findRequiredViewAsType(source, R.id.tv_name_fujinRecy, "field 'tvNameFujinRecy'", TextView.class);
        target.uesrlistRecy = Utils.findRequiredViewAsType(source, R.id.uesrlist_recy, "field 'uesrlistRecy'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceContent = Utils.findRequiredViewAsType(source, R.id.tv_price_content, "field 'tvPriceContent'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.tvBeizhuContent = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_content, "field 'tvBeizhuContent'", TextView.class);
        target.relaXuqiuTop = Utils.findRequiredViewAsType(source, R.id.rela_xuqiu_top, "field 'relaXuqiuTop'", RelativeLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.zanshiQiangdan = Utils.findRequiredViewAsType(source, R.id.zanshi_qiangdan, "field 'zanshiQiangdan'", TextView.class);
        // Follows the same pattern as img_title_left: a required lookup, a cast, a saved view and
        // a debounced click forwarded to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgTitleLeft = null;
        target.tvTitle = null;
        target.relaTitle = null;
        target.tvXuqiuNo = null;
        target.tvNameFujinRecy = null;
        target.uesrlistRecy = null;
        target.tvTime = null;
        target.tvTimeContent = null;
        target.tvAddress = null;
        target.tvAddressContent = null;
        target.tvPrice = null;
        target.tvPriceContent = null;
        target.tvBeizhu = null;
        target.tvBeizhuContent = null;
        target.relaXuqiuTop = null;
        target.rc = null;
        target.zanshiQiangdan = null;
        target.tvSure = null;
        target.ivState = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, and
        // through them the target activity, after unbind.
        imgTitleLeftView.setOnClickListener(null);
        imgTitleLeftView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

        this.target = null;
    }
}
