/*
 * Connects SelectTraitsActivity's annotated fields to its layout views and sends clicks on
 * img_title_left and tv_next to onViewClicked. The constructor finds each view by id and type and
 * assigns it to target. It keeps the two clickable views so unbind can remove their listeners
 * before clearing the fields and target. A second call to unbind then throws
 * IllegalStateException.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectTraitsActivity_ViewBinding<T extends SelectTraitsActivity> implements Unbinder {
  protected T target;

  private View imgTitleLeftClickView;

  private View tvNextClickView;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the quoted field
   * description, so the id_flowlayout view must be a TagFlowLayout.
   */
  @UiThread
  public SelectTraitsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    // Both click targets share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target last means the null check rejects any later call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitle = null;
    target.idFlowlayout = null;
    target.tvNext = null;

    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;

    this.target = null;
  }
}
