/*
 * Binds MyQiangDanActivity's six annotated views from source, including the custom list and
 * refresh layout types, and sends back-image clicks to onViewClicked. unbind nulls each field,
 * removes the stored listener and clears target, so a second call throws IllegalStateException.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

public class MyQiangDanActivity_ViewBinding<T extends MyQiangDanActivity> implements Unbinder {
  protected T target;

  private View viewImgTitleLeft;

  @UiThread
  public MyQiangDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. castView then checks that the view is an
    // ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleMyfadan = Utils.findRequiredViewAsType(source, R.id.rela_title_Myfadan, "field 'relaTitleMyfadan'", RelativeLayout.class);
    // The view is cast to the custom WrapRecyclerView, so a layout with another view type under
    // this id fails here.
    target.recyXuqiuList = Utils.findRequiredViewAsType(source, R.id.recy_xuqiuList, "field 'recyXuqiuList'", WrapRecyclerView.class);
    target.swipeRefreshXuqiuList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_xuqiuList, "field 'swipeRefreshXuqiuList'", SuperEasyRefreshLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleMyfadan = null;
    target.recyXuqiuList = null;
    target.swipeRefreshXuqiuList = null;
    target.tvZanwu = null;

    // Detaching the listener releases the anonymous class that captures target.
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;

    this.target = null;
  }
}
