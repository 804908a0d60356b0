/*
 * Connects DangQiListActivity's layout views to its annotated fields and routes clicks on six
 * views to onViewClicked, which chooses the action by view id. The constructor does all lookups
 * against the source view; unbind reverses them. The clickable views are also kept here, so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.ruffian.library.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DangQiListActivity_ViewBinding<T extends DangQiListActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners, kept only so unbind can clear those listeners.
   */
  private View viewImgTitleLeft;

  private View viewChooseAddress;

  private View viewChooseDate;

  private View viewChooseType;

  private View viewChooseTime;

  private View viewTvClear;

  @UiThread
  public DangQiListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click listener are found once and then cast, so one view
    // serves both.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with only a field are found and type-checked in one call; a view of another type fails
    // here.
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleMyfadan = Utils.findRequiredViewAsType(source, R.id.rela_title_Myfadan, "field 'relaTitleMyfadan'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address, "field 'chooseAddress' and method 'onViewClicked'");
    target.chooseAddress = Utils.castView(view, R.id.choose_address, "field 'chooseAddress'", RelativeLayout.class);
    viewChooseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.choose_date, "field 'chooseDate' and method 'onViewClicked'");
    target.chooseDate = Utils.castView(view, R.id.choose_date, "field 'chooseDate'", RelativeLayout.class);
    viewChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.choose_type, "field 'chooseType' and method 'onViewClicked'");
    target.chooseType = Utils.castView(view, R.id.choose_type, "field 'chooseType'", RelativeLayout.class);
    viewChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.choose_time, "field 'chooseTime' and method 'onViewClicked'");
    target.chooseTime = Utils.castView(view, R.id.choose_time, "field 'chooseTime'", RelativeLayout.class);
    viewChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dangqiChoose = Utils.findRequiredViewAsType(source, R.id.dangqi_choose, "field 'dangqiChoose'", LinearLayout.class);
    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_clear has no field in the activity, only a click handler, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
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
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleMyfadan = null;
    target.tvAddress = null;
    target.chooseAddress = null;
    target.tvDate = null;
    target.chooseDate = null;
    target.tvType = null;
    target.chooseType = null;
    target.tvTime = null;
    target.chooseTime = null;
    target.dangqiChoose = null;
    target.rc1 = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
    viewChooseAddress.setOnClickListener(null);
    viewChooseAddress = null;
    viewChooseDate.setOnClickListener(null);
    viewChooseDate = null;
    viewChooseType.setOnClickListener(null);
    viewChooseType = null;
    viewChooseTime.setOnClickListener(null);
    viewChooseTime = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;

    this.target = null;
  }
}
