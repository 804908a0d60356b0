/*
 * Copies the views with ids tv_title, v_line and recy_date from the inflated layout into the
 * fragment's fields, and clears them again on unbind. The ViewAsType lookups also check the view's
 * type. unbind clears target as well, so calling it a second time throws IllegalStateException
 * instead of touching a fragment that was already released.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class TeamDangQiListFragment_ViewBinding<T extends TeamDangQiListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamDangQiListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.recyDate = Utils.findRequiredViewAsType(source, R.id.recy_date, "field 'recyDate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.vLine = null;
    target.recyDate = null;

    this.target = null;
  }
}
