/*
 * Binds MyFollowActivity's eight annotated views from source. Clicks on both the back image and
 * bottom_yes go to the single OnClick method, which tells them apart by view id. unbind clears
 * every field, detaches both stored click listeners and drops the target, so calling it again
 * throws IllegalStateException.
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

public class MyFollowActivity_ViewBinding<T extends MyFollowActivity> implements Unbinder {
  protected T target;

  private View viewImgTitleLeft;

  private View viewBottomYes;

  @UiThread
  public MyFollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'OnClick'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    // The clicked view is passed through so OnClick can switch on its id. The debouncing listener
    // ignores repeat clicks in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.relaTitleMyfollow = Utils.findRequiredViewAsType(source, R.id.rela_title_Myfollow, "field 'relaTitleMyfollow'", RelativeLayout.class);
    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Same pattern as the back image: the view is stored for unbind and its clicks go to OnClick.
    view = Utils.findRequiredView(source, R.id.bottom_yes, "field 'bottomYes' and method 'OnClick'");
    target.bottomYes = Utils.castView(view, R.id.bottom_yes, "field 'bottomYes'", TextView.class);
    viewBottomYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.imgTitleRight = null;
    target.relaTitleMyfollow = null;
    target.rc1 = null;
    target.refreshLayout = null;
    target.bottomYes = null;
    target.bottom = null;

    // The listeners are removed because each anonymous class captures target, and the views would
    // otherwise keep the activity reachable.
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
    viewBottomYes.setOnClickListener(null);
    viewBottomYes = null;

    this.target = null;
  }
}
