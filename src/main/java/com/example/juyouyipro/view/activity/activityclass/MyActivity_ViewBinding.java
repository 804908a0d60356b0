/*
 * Connects MyActivity's @BindView fields and its onViewClicked handler to the views under a given
 * root view, and undoes that on unbind. The constructor looks up every field by resource id and
 * casts it to the field's type. The eight views listed in @OnClick are also kept in private fields
 * and given a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the
 * activity's view fields, removes the click listeners, then clears target, so a second call
 * throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

/**
 * The type parameter lets this binding serve MyActivity or a subclass of it; the target is held
 * until unbind.
 */
public class MyActivity_ViewBinding<T extends MyActivity> implements Unbinder {

  /**
   * Set to null at the end of unbind, and the null check at the start of unbind relies on it.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so that unbind can remove its listener after
   * the activity's own fields are cleared.
   */
  private View view2131296580;

  private View view2131296647;

  private View view2131296642;

  private View view2131296643;

  private View view2131296641;

  private View view2131296546;

  private View view2131296560;

  private View view2131297091;

  /**
   * Must run on the UI thread, as the annotation states. An id missing from source, or a view of
   * the wrong type, makes the Utils lookup throw with the quoted field name in its message.
   */
  @UiThread
  public MyActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views are fetched first as a plain View and then cast, because the same reference
    // is also needed for the private field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    view2131296580 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each accepted click goes to
    // onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.ftvFadan = Utils.findRequiredViewAsType(source, R.id.ftv_fadan, "field 'ftvFadan'", TextView.class);
    target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
    target.tabMy = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'tabMy'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The follow, review, chat and call items in the bottom bar are wired in the same way, all to
    // the one handler.
    view = Utils.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onViewClicked'");
    target.llGz = Utils.castView(view, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dp, "field 'llDp' and method 'onViewClicked'");
    target.llDp = Utils.castView(view, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duih, "field 'llDuih' and method 'onViewClicked'");
    target.llDuih = Utils.castView(view, R.id.ll_duih, "field 'llDuih'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dhua, "field 'llDhua' and method 'onViewClicked'");
    target.llDhua = Utils.castView(view, R.id.ll_dhua, "field 'llDhua'", LinearLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom has no listener; it is bound only so MyActivity can show or hide the bar.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The title-bar back area uses the same lookup, cast, store and listener steps.
    view = Utils.findRequiredView(source, R.id.img_left_title, "field 'imgLeftTitle' and method 'onViewClicked'");
    target.imgLeftTitle = Utils.castView(view, R.id.img_left_title, "field 'imgLeftTitle'", RelativeLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon is wired in the same way; MyActivity shows it only in owner mode.
    view = Utils.findRequiredView(source, R.id.img_top_01, "field 'imgTop01' and method 'onViewClicked'");
    target.imgTop01 = Utils.castView(view, R.id.img_top_01, "field 'imgTop01'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSees = Utils.findRequiredViewAsType(source, R.id.tv_sees, "field 'tvSees'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbaretail = Utils.findRequiredViewAsType(source, R.id.toolbaretail, "field 'toolbaretail'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // The edit text is wired in the same way and also appears only in owner mode.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; from here on, every view field MyActivity reads is non-null until unbind.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree.
    target.ivBg = null;
    target.ivHeader = null;
    target.tvVip = null;
    target.cirHeader = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvType = null;
    target.tvIntroduce = null;
    target.tvFans = null;
    target.ftvFadan = null;
    target.tvSocre = null;
    target.tabMy = null;
    target.viewpager = null;
    target.llGz = null;
    target.llDp = null;
    target.llDuih = null;
    target.llDhua = null;
    target.llBottom = null;
    target.imgLeftTitle = null;
    target.imgTop01 = null;
    target.tvSees = null;
    target.tvTitle = null;
    target.appbar = null;
    target.toolbaretail = null;
    target.toolbarLayout = null;
    target.tvEdit = null;
    target.mainContent = null;

    // Listeners are removed from the stored views so that the views no longer reach the activity
    // through onViewClicked.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;

    // Cleared last; this is the value the guard at the start of unbind checks.
    this.target = null;
  }
}
