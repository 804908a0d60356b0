/*
 * Binds VipXuFeiActivity's view fields to views found under a source view, and wires five of those
 * views to the activity's single onViewClicked method. The constructor looks up each view by id
 * and casts it to the field's type, failing if a view is missing or has the wrong type. The five
 * clickable views are also kept in private fields, so unbind can later detach their listeners.
 * unbind clears every field and listener, and it can run only once: after it nulls target, a
 * second call throws.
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
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.MyTextView;

public class VipXuFeiActivity_ViewBinding<T extends VipXuFeiActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null; unbind uses a null value
   * here to detect a second call.
   */
  protected T target;

  /**
   * The title-left image, kept only so unbind can detach its click listener.
   */
  private View view2131296558;

  /**
   * The llOne row, kept only so unbind can detach its click listener.
   */
  private View view2131296649;

  /**
   * The llTwo row, kept only so unbind can detach its click listener.
   */
  private View view2131296652;

  /**
   * The llThree row, kept only so unbind can detach its click listener.
   */
  private View view2131296650;

  /**
   * The tvUp view, kept only so unbind can detach its click listener.
   */
  private View view2131297252;

  /**
   * Must run on the UI thread. It fills every annotated field of target from views under source,
   * so source must already contain the activity's inflated layout.
   */
  @UiThread
  public VipXuFeiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view, because each one needs both a cast into its
    // field and a listener.
    View view;
    target.rbSelertPay = Utils.findRequiredViewAsType(source, R.id.rb_selert_pay, "field 'rbSelertPay'", CheckBox.class);
    // Found and cast in two steps, because the uncast view is also stored in a private field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    view2131296558 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // click on any of these five views blocks clicks on the others until a posted runnable sets
    // the flag again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so the activity must tell the views
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleVip = Utils.findRequiredViewAsType(source, R.id.rela_title_vip, "field 'relaTitleVip'", RelativeLayout.class);
    target.ivNoVip = Utils.findRequiredViewAsType(source, R.id.iv_no_vip, "field 'ivNoVip'", ImageView.class);
    target.imgHeaderVip = Utils.findRequiredViewAsType(source, R.id.img_header_vip, "field 'imgHeaderVip'", CircleImageView.class);
    target.tvNameVip = Utils.findRequiredViewAsType(source, R.id.tv_name_vip, "field 'tvNameVip'", TextView.class);
    target.tvPhoneVip = Utils.findRequiredViewAsType(source, R.id.tv_phone_vip, "field 'tvPhoneVip'", TextView.class);
    target.tvTimeVip = Utils.findRequiredViewAsType(source, R.id.tv_time_vip, "field 'tvTimeVip'", TextView.class);
    target.imgChongzhiAd = Utils.findRequiredViewAsType(source, R.id.img_chongzhi_ad, "field 'imgChongzhiAd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoMonth = Utils.findRequiredViewAsType(source, R.id.tv_two_month, "field 'tvTwoMonth'", MyTextView.class);
    target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_two_price, "field 'tvTwoPrice'", MyTextView.class);
    target.tvTwoOldprice = Utils.findRequiredViewAsType(source, R.id.tv_two_oldprice, "field 'tvTwoOldprice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_three_month, "field 'tvThreeMonth'", MyTextView.class);
    target.tvThreePrice = Utils.findRequiredViewAsType(source, R.id.tv_three_price, "field 'tvThreePrice'", MyTextView.class);
    target.tvThreeOldprice = Utils.findRequiredViewAsType(source, R.id.tv_three_oldprice, "field 'tvThreeOldprice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSelectMoney = Utils.findRequiredViewAsType(source, R.id.lin_select_money, "field 'linSelectMoney'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The one-month views are bound last, after tvUp. Each lookup is independent, so this order
    // has no effect on the result.
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", MyTextView.class);
    target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", MyTextView.class);
    target.tvOneOldprice = Utils.findRequiredViewAsType(source, R.id.tv_one_oldprice, "field 'tvOneOldprice'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the activity no longer refers to views from the unbound layout.
    target.rbSelertPay = null;
    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleVip = null;
    target.ivNoVip = null;
    target.imgHeaderVip = null;
    target.tvNameVip = null;
    target.tvPhoneVip = null;
    target.tvTimeVip = null;
    target.imgChongzhiAd = null;
    target.llOne = null;
    target.tvTwoMonth = null;
    target.tvTwoPrice = null;
    target.tvTwoOldprice = null;
    target.llTwo = null;
    target.tvThreeMonth = null;
    target.tvThreePrice = null;
    target.tvThreeOldprice = null;
    target.llThree = null;
    target.linSelectMoney = null;
    target.tvTips = null;
    target.tvUp = null;
    target.tvOneMonth = null;
    target.tvOnePrice = null;
    target.tvOneOldprice = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;

    // Done last; from here on, any further unbind call throws.
    this.target = null;
  }
}
