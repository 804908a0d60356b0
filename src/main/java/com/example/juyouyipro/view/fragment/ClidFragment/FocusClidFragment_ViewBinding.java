/*
 * Ties FocusClidFragment to its layout: on the UI thread the constructor fills the fragment's rc
 * and refreshLayout fields from the inflated root. unbind() sets both back to null and then drops
 * the stored target.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FocusClidFragment's views by id; a missing id or wrong view type throws.
 * unbind() clears them.
 */
public class FocusClidFragment_ViewBinding<T extends FocusClidFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FocusClidFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, this guard makes each binding unbindable exactly once;
    // a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
