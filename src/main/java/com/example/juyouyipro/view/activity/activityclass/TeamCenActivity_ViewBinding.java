/*
 * Connects a TeamCenActivity instance to the views of its layout and disconnects it again. The
 * constructor finds each annotated view by id under source and assigns it to the target's field.
 * The back view and the review send view also get debouncing click listeners that call the
 * target's onViewClicked. unbind clears all those fields, detaches the two listeners through views
 * saved here, and nulls the target, so it can succeed only once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

public class TeamCenActivity_ViewBinding<T extends TeamCenActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; null means the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Kept separately so the listeners can still be removed after the target's fields are nulled.
     */
    private View viewImgLeftTitle;
    private View viewTvDianping;

    /**
     * UI thread only. Every lookup is required, so a missing id or a view of another type throws
     * and leaves the target partly bound. All these ids must be present in the layout the activity
     * inflates.
     */
    @UiThread
    public TeamCenActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.ftvFadan = Utils.findRequiredViewAsType(source, R.id.ftv_fadan, "field 'ftvFadan'", TextView.class);
        target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
        target.tvSees = Utils.findRequiredViewAsType(source, R.id.tv_sees, "field 'tvSees'", TextView.class);
        // Looked up as a plain View first, so the same reference serves the typed field, the saved
        // listener holder and the click registration.
        View view = Utils.findRequiredView(source, R.id.img_left_title, "field 'imgLeftTitle' and method 'onViewClicked'");
        target.imgLeftTitle = Utils.castView(view, R.id.img_left_title, "field 'imgLeftTitle'", RelativeLayout.class);
        viewImgLeftTitle = view;
        // Clicks on this view reach onViewClicked, where the activity finishes; a repeat click
        // before the debounce resets is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgTop01 = Utils.findRequiredViewAsType(source, R.id.img_top_01, "field 'imgTop01'", ImageView.class);
        target.toolbaretail = Utils.findRequiredViewAsType(source, R.id.toolbaretail, "field 'toolbaretail'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.tabMy = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'tabMy'", TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.etDianping = Utils.findRequiredViewAsType(source, R.id.et_dianping, "field 'etDianping'", EditText.class);
        // The send view goes through the same handler, which posts the review text only when it is
        // not blank.
        view = Utils.findRequiredView(source, R.id.tv_dianping, "field 'tvDianping' and method 'onViewClicked'");
        target.tvDianping = Utils.castView(view, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
        viewTvDianping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDingping = Utils.findRequiredViewAsType(source, R.id.rl_dingping, "field 'rlDingping'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise reach the already nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBg = null;
        target.ivHeader = null;
        target.cirHeader = null;
        target.tvName = null;
        target.tvDistance = null;
        target.tvType = null;
        target.tvIntroduce = null;
        target.tvFans = null;
        target.ftvFadan = null;
        target.tvSocre = null;
        target.tvSees = null;
        target.imgLeftTitle = null;
        target.tvTitle = null;
        target.imgTop01 = null;
        target.toolbaretail = null;
        target.toolbarLayout = null;
        target.tabMy = null;
        target.appbar = null;
        target.viewpager = null;
        target.mainContent = null;
        target.etDianping = null;
        target.tvDianping = null;
        target.rlDingping = null;

        // Removing the listeners breaks the reference the anonymous listeners hold from these
        // views back to the target.
        viewImgLeftTitle.setOnClickListener(null);
        viewImgLeftTitle = null;
        viewTvDianping.setOnClickListener(null);
        viewTvDianping = null;

        // Cleared last, so a later call trips the guard above.
        this.target = null;
    }
}
