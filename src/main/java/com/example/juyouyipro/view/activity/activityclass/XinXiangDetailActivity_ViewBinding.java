/*
 * Binds the views of XinXiangDetailActivity's layout, found under the given source view, to the
 * activity's fields, and fails if any id is missing or has the wrong type. The back image and tvUp
 * both get a debounced click listener that forwards the clicked view to the activity's
 * onViewClicked(View). unbind nulls the fields, detaches both listeners and clears target, so a
 * second call throws.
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
import com.example.juyouyipro.view.customview.MyGridView;

public class XinXiangDetailActivity_ViewBinding<T extends XinXiangDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after the matching activity field has been set to
   * null.
   */
  private View imgTitleLeftClickView;

  private View tvUpClickView;

  @UiThread
  public XinXiangDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception raised when this id is absent or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method with the clicked view, so onViewClicked has to tell
        // the back image and tvUp apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target serves as the "already unbound" flag, because this method sets it to null as
    // its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitle = null;
    target.gv = null;
    target.tvUp = null;

    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;

    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;

    this.target = null;
  }
}
