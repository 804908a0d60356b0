/*
 * Fills the two RecyclerView fields of TeamXinXiangListFragment from the inflated view by id, and
 * clears them again on unbind.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class TeamXinXiangListFragment_ViewBinding<T extends TeamXinXiangListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamXinXiangListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Looks each view up by id and casts it to RecyclerView; if the view is missing, the quoted
    // field name goes into the error.
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.rcPl = Utils.findRequiredViewAsType(source, R.id.rc_pl, "field 'rcPl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcPhoto = null;
    target.rcPl = null;

    this.target = null;
  }
}
