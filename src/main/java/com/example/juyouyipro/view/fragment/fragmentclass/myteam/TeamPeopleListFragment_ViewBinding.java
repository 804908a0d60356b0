/*
 * Copies the views with ids recy_peopleList, swipe_refresh and tv_empty into the fragment's
 * fields, checking that each has the expected type. unbind sets those fields back to null, which
 * the fragment's delayed refresh and load runnables check before they do anything. It also clears
 * target, so calling unbind again throws IllegalStateException.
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
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;

public class TeamPeopleListFragment_ViewBinding<T extends TeamPeopleListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamPeopleListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyPeopleList = Utils.findRequiredViewAsType(source, R.id.recy_peopleList, "field 'recyPeopleList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperEasyRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyPeopleList = null;
    target.swipeRefresh = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
