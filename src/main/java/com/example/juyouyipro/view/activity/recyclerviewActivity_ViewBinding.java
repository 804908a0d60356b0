/*
 * Binds the single SlideWrapRecyclerView of recyclerviewActivity into its slideRecy field, and
 * clears that field again on unbind.
 */
package com.example.juyouyipro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;

public class recyclerviewActivity_ViewBinding<T extends recyclerviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public recyclerviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if slide_recy is missing from source or is not a SlideWrapRecyclerView.
    target.slideRecy = Utils.findRequiredViewAsType(source, R.id.slide_recy, "field 'slideRecy'", SlideWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slideRecy = null;

    this.target = null;
  }
}
