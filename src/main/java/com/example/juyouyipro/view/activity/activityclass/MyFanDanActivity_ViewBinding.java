/*
 * Connects MyFanDanActivity's annotated fields to views found inside source, and routes clicks on
 * the back image to onViewClicked. The constructor fills every field. unbind reverses this by
 * clearing the fields, the stored view's click listener and the target, so a second unbind throws
 * IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFanDanActivity_ViewBinding<T extends MyFanDanActivity> implements Unbinder {
  protected T target;

  private View viewImgTitleLeft;

  @UiThread
  public MyFanDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, ButterKnife throws using this description. The view is kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    // The debouncing listener ignores further clicks in the same frame, so one burst of taps calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleMyfadan = Utils.findRequiredViewAsType(source, R.id.rela_title_Myfadan, "field 'relaTitleMyfadan'", RelativeLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which makes this guard fire on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleMyfadan = null;
    target.rc = null;
    target.refreshLayout = null;

    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;

    this.target = null;
  }
}
