/*
 * Binds views of a FabuDinDanActivity layout into the activity's fields and sends clicks on six of
 * them to its onViewClicked, then undoes all of it in unbind. The constructor looks up each id in
 * the source view, casts the view to the field's type and stores it on the target. For each
 * clickable view it also keeps the view in a private field. unbind may run only once after
 * construction: it clears the target's fields, removes the six listeners through the saved views
 * and drops the target.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class FabuDinDanActivity_ViewBinding<T extends FabuDinDanActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Saved click sources, one per view with a listener, so unbind can detach listeners after the
   * target's fields are already null.
   */
  private View clickedImgTitleLeft;

  private View clickedLlAdress;

  private View clickedLlType;

  private View clickedLlDate;

  private View clickedLlTime;

  private View clickedTvSend;

  @UiThread
  public FabuDinDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if source lacks the
    // id, so a layout missing any of these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    clickedImgTitleLeft = view;
    // Every listener passes the clicked view to the same target.onViewClicked, so the activity
    // tells the six sources apart by view id; the debouncing base class ignores repeat clicks
    // until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show or collect input are found and cast in one step and get no listener.
    target.tvTitleFabu = Utils.findRequiredViewAsType(source, R.id.tv_title_fabu, "field 'tvTitleFabu'", TextView.class);
    target.relaTitleFabu = Utils.findRequiredViewAsType(source, R.id.rela_title_fabu, "field 'relaTitleFabu'", RelativeLayout.class);
    target.edPriceMin = Utils.findRequiredViewAsType(source, R.id.ed_price_Min, "field 'edPriceMin'", EditText.class);
    target.edPriceMax = Utils.findRequiredViewAsType(source, R.id.ed_price_Max, "field 'edPriceMax'", EditText.class);
    target.edPeopleNum = Utils.findRequiredViewAsType(source, R.id.ed_people_num, "field 'edPeopleNum'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'llAdress' and method 'onViewClicked'");
    target.llAdress = Utils.castView(view, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    clickedLlAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    clickedLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    clickedLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    clickedLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ch = Utils.findRequiredViewAsType(source, R.id.ch, "field 'ch'", CheckBox.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    clickedTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFabu = null;
    target.relaTitleFabu = null;
    target.edPriceMin = null;
    target.edPriceMax = null;
    target.edPeopleNum = null;
    target.tvAdress = null;
    target.llAdress = null;
    target.tvType = null;
    target.llType = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvTime = null;
    target.llTime = null;
    target.ch = null;
    target.etRemake = null;
    target.tvSend = null;

    // Listeners are removed through the saved views, because the target's fields were set to null
    // just above.
    clickedImgTitleLeft.setOnClickListener(null);
    clickedImgTitleLeft = null;
    clickedLlAdress.setOnClickListener(null);
    clickedLlAdress = null;
    clickedLlType.setOnClickListener(null);
    clickedLlType = null;
    clickedLlDate.setOnClickListener(null);
    clickedLlDate = null;
    clickedLlTime.setOnClickListener(null);
    clickedLlTime = null;
    clickedTvSend.setOnClickListener(null);
    clickedTvSend = null;

    this.target = null;
  }
}
