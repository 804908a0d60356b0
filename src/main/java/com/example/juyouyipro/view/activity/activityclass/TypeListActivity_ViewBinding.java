/*
 * Connects TypeListActivity's annotated fields to views found under the source view, and routes
 * clicks on the title back button to onViewClicked. The constructor looks up each view by id and
 * fails if a view is missing or has the wrong type. It keeps the back button in view2131296558 so
 * that unbind can later detach the listener and clear every field. unbind may run only once.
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
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;

public class TypeListActivity_ViewBinding<T extends TypeListActivity> implements Unbinder {
  protected T target;

  private View view2131296558;

  @UiThread
  public TypeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    view2131296558 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap calls finish through onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleTypelist = Utils.findRequiredViewAsType(source, R.id.rela_title_typelist, "field 'relaTitleTypelist'", RelativeLayout.class);
    target.swipeRefreshXuqiuList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_xuqiuList, "field 'swipeRefreshXuqiuList'", SuperEasyRefreshLayout.class);
    target.recyXuqiuList = Utils.findRequiredViewAsType(source, R.id.recy_xuqiuList, "field 'recyXuqiuList'", SlideWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleTypelist = null;
    target.swipeRefreshXuqiuList = null;
    target.recyXuqiuList = null;

    // Detaches the listener so the button no longer holds a reference to the activity through the
    // anonymous class.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;

    this.target = null;
  }
}
