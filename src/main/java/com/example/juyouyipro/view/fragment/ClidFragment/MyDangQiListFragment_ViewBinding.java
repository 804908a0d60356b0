/*
 * Generated ButterKnife binder that looks up the title, divider line and recycler view by id in
 * the source view and stores them on the fragment; the findRequired lookups throw if an id is
 * missing. unbind nulls those fields and drops the target.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class MyDangQiListFragment_ViewBinding<T extends MyDangQiListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyDangQiListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.recyDate = Utils.findRequiredViewAsType(source, R.id.recy_date, "field 'recyDate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.vLine = null;
    target.recyDate = null;

    this.target = null;
  }
}
