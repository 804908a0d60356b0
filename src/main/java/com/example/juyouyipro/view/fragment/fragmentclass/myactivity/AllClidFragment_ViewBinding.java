/*
 * Connects AllClidFragment to its layout: the constructor, run on the UI thread, finds the list
 * with id rc1 and the refresh layout and stores them in the fragment's fields. unbind() nulls
 * those fields and then its target.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AllClidFragment's views by id; a missing id or wrong view type throws.
 * unbind() clears them.
 */
public class AllClidFragment_ViewBinding<T extends AllClidFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllClidFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind(), so a second call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc1 = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
