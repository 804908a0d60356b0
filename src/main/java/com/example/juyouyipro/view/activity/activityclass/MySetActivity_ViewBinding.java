/*
 * Connects MySetActivity's annotated fields to the views of its layout and sends clicks on
 * img_title_left and tv_up to onViewClicked. The constructor finds each view in source by id,
 * checks its type and assigns it to the matching field of target. The two clickable views are also
 * kept here so unbind can detach their listeners. unbind clears every field, listener and target,
 * so a second call throws IllegalStateException.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class MySetActivity_ViewBinding<T extends MySetActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how unbind detects
   * a repeated call.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; tvUpClickView below serves the same
   * purpose.
   */
  private View imgTitleLeftClickView;

  private View tvUpClickView;

  @UiThread
  public MySetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    // Both clickable views route to the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // settled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check boxes get no listener here; MySetActivity attaches theirs in one, two and three
    // after binding.
    target.r11 = Utils.findRequiredViewAsType(source, R.id.r11, "field 'r11'", CheckBox.class);
    target.r12 = Utils.findRequiredViewAsType(source, R.id.r12, "field 'r12'", CheckBox.class);
    target.r13 = Utils.findRequiredViewAsType(source, R.id.r13, "field 'r13'", CheckBox.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", LinearLayout.class);
    target.r21 = Utils.findRequiredViewAsType(source, R.id.r21, "field 'r21'", CheckBox.class);
    target.r22 = Utils.findRequiredViewAsType(source, R.id.r22, "field 'r22'", CheckBox.class);
    target.r23 = Utils.findRequiredViewAsType(source, R.id.r23, "field 'r23'", CheckBox.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", LinearLayout.class);
    target.r31 = Utils.findRequiredViewAsType(source, R.id.r31, "field 'r31'", CheckBox.class);
    target.r32 = Utils.findRequiredViewAsType(source, R.id.r32, "field 'r32'", CheckBox.class);
    target.r33 = Utils.findRequiredViewAsType(source, R.id.r33, "field 'r33'", CheckBox.class);
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy of target. Clearing this.target last means the null check above
    // rejects any later call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.relaTitle = null;
    target.tvUp = null;
    target.r11 = null;
    target.r12 = null;
    target.r13 = null;
    target.rg1 = null;
    target.r21 = null;
    target.r22 = null;
    target.r23 = null;
    target.rg2 = null;
    target.r31 = null;
    target.r32 = null;
    target.r33 = null;
    target.rg3 = null;

    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;
    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;

    this.target = null;
  }
}
