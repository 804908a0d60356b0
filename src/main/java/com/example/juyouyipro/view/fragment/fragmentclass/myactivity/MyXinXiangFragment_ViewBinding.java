/*
 * Connects MyXinXiangFragment's two RecyclerView fields to the views rc_photo and rc_pl inside a
 * given root view, then clears them again. The constructor looks each view up and fails if one is
 * missing or of the wrong type, and unbind can run only once.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class MyXinXiangFragment_ViewBinding<T extends MyXinXiangFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyXinXiangFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.rcPl = Utils.findRequiredViewAsType(source, R.id.rc_pl, "field 'rcPl'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcPhoto = null;
    target.rcPl = null;

    this.target = null;
  }
}
