/*
 * Connects a TeamBianJiActivity instance to the views of its inflated layout, and later
 * disconnects it. The constructor looks up each view by resource id under the given source view
 * and stores it in the matching field of the target. For seven of those views it also installs a
 * debouncing click listener that forwards to the target's onViewClicked. unbind reverses this: it
 * clears every field it set, detaches those seven listeners through its own saved view references,
 * and drops the target, so it can succeed only once after construction.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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

/**
 * The type parameter T lets the same binding serve TeamBianJiActivity or a subclass; only T's view
 * fields and its onViewClicked method are touched.
 */
public class TeamBianJiActivity_ViewBinding<T extends TeamBianJiActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Each clickable view is also kept here because unbind nulls the target's fields first and
     * still needs these references to remove the listeners.
     */
    private View viewCirHeader;
    private View viewCirHeaderXiao;
    private View viewBgimg;
    private View viewTvBack;
    private View viewTvBaocun;
    private View viewRelaMyCen;
    private View viewRelaMyTeam;

    /**
     * Runs on the UI thread. Every lookup is required: if an id is absent under source, or a
     * view's type differs from the field's, the ButterKnife Utils helper throws. Construction then
     * stops partway, with the earlier fields already assigned.
     */
    @UiThread
    public TeamBianJiActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        // For clickable views the lookup and the cast are split, so one View serves as the typed
        // field, the saved listener holder and the click target. The quoted text only feeds the
        // error message.
        View view = Utils.findRequiredView(source, R.id.cir_header, "field 'cirHeader' and method 'onViewClicked'");
        target.cirHeader = Utils.castView(view, R.id.cir_header, "field 'cirHeader'", CircleImageView.class);
        viewCirHeader = view;
        // A second click on any debouncing listener, arriving before the posted re-enable runs, is
        // ignored instead of reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so one onViewClicked handler receives all
                // seven clickable views and has to tell them apart by the view itself.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cir_header_xiao, "field 'cirHeaderXiao' and method 'onViewClicked'");
        target.cirHeaderXiao = Utils.castView(view, R.id.cir_header_xiao, "field 'cirHeaderXiao'", CircleImageView.class);
        viewCirHeaderXiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgimg, "field 'bgimg' and method 'onViewClicked'");
        target.bgimg = Utils.castView(view, R.id.bgimg, "field 'bgimg'", ImageView.class);
        viewBgimg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are looked up and cast in one step.
        target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
        target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
        viewTvBaocun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
        target.imgHangye = Utils.findRequiredViewAsType(source, R.id.img_hangye, "field 'imgHangye'", ImageView.class);
        target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_my_cen, "field 'relaMyCen' and method 'onViewClicked'");
        target.relaMyCen = Utils.castView(view, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
        viewRelaMyCen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rela_my_team, "field 'relaMyTeam' and method 'onViewClicked'");
        target.relaMyTeam = Utils.castView(view, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
        viewRelaMyTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jiben = Utils.findRequiredViewAsType(source, R.id.jiben, "field 'jiben'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.relaMyName = Utils.findRequiredViewAsType(source, R.id.rela_my_name, "field 'relaMyName'", RelativeLayout.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.edIntrduce = Utils.findRequiredViewAsType(source, R.id.ed_intrduce, "field 'edIntrduce'", EditText.class);
        target.relaMyJianjie = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie, "field 'relaMyJianjie'", RelativeLayout.class);
        target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, since the saved views below were
        // nulled as well.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the activity's references to its view hierarchy once
        // unbinding is done.
        target.imgBg = null;
        target.cirHeader = null;
        target.cirHeaderXiao = null;
        target.bgimg = null;
        target.relaMyCentre = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.tvBaocun = null;
        target.toolbar = null;
        target.collapsing = null;
        target.appbar = null;
        target.tvZhiye = null;
        target.imgHangye = null;
        target.tvHangye = null;
        target.tvWork = null;
        target.relaMyCen = null;
        target.imgPhoto = null;
        target.tvPhoto = null;
        target.imgRight = null;
        target.relaMyTeam = null;
        target.jiben = null;
        target.tvName = null;
        target.etName = null;
        target.relaMyName = null;
        target.tvJianjie = null;
        target.edIntrduce = null;
        target.relaMyJianjie = null;
        target.relaMyCentreBottom = null;

        // Detaching each listener removes the reference the anonymous listener classes hold from
        // the view back to the target.
        viewCirHeader.setOnClickListener(null);
        viewCirHeader = null;
        viewCirHeaderXiao.setOnClickListener(null);
        viewCirHeaderXiao = null;
        viewBgimg.setOnClickListener(null);
        viewBgimg = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvBaocun.setOnClickListener(null);
        viewTvBaocun = null;
        viewRelaMyCen.setOnClickListener(null);
        viewRelaMyCen = null;
        viewRelaMyTeam.setOnClickListener(null);
        viewRelaMyTeam = null;

        // Cleared last, so the null check at the top marks this binding as spent.
        this.target = null;
    }
}
