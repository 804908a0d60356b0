/*
 * Binds the views of a fragment's layout to the fragment's fields with ButterKnife and wires
 * eleven of them to one shared click handler. The constructor looks up each required view in the
 * source view by resource id, stores it into the matching field of the target, and for clickable
 * views also installs a debounced listener that calls target.onViewClicked. Each listener-bearing
 * view is also kept in a private field here, so unbind can still detach its listener after the
 * target's fields have been cleared. The constructor must run once on the UI thread before the
 * fragment touches its views, and unbind may run only once after that.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
 * Implements ButterKnife's Unbinder for MyFragment or a subclass of it, so the caller keeps this
 * object and calls unbind when the fragment's view goes away.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, which uses null here
   * as its "already cleared" marker.
   */
  protected T target;

  /**
   * This field and the ten below each hold one view that got a click listener, one per clickable
   * id, so unbind can reach it without relying on the target's own fields.
   */
  private View view2131297104;

  private View view2131297088;

  private View view2131296807;

  private View view2131296811;

  private View view2131296823;

  private View view2131296816;

  private View view2131296826;

  private View view2131296815;

  private View view2131296814;

  private View view2131296820;

  private View view2131297097;

  /**
   * Expects source to contain every id listed below with a view of the stated type; any missing or
   * mistyped view fails the whole binding instead of leaving a field null.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is absent or the view is not the requested class.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.myselfTitle = Utils.findRequiredViewAsType(source, R.id.myself_title, "field 'myselfTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", RelativeLayout.class);
    target.tvCnname = Utils.findRequiredViewAsType(source, R.id.tv_Cnname, "field 'tvCnname'", TextView.class);
    target.zhuceTime = Utils.findRequiredViewAsType(source, R.id.zhuce_time, "field 'zhuceTime'", TextView.class);
    target.zhuceTimeContent = Utils.findRequiredViewAsType(source, R.id.zhuce_time_content, "field 'zhuceTimeContent'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.tvXinge = Utils.findRequiredViewAsType(source, R.id.tv_xinge, "field 'tvXinge'", TextView.class);
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    target.imgFb = Utils.findRequiredViewAsType(source, R.id.img_fb, "field 'imgFb'", ImageView.class);
    // Clickable views are found untyped first so the same object can be cast into the field,
    // remembered below and given a listener; the description names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
    target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
    // Kept here because unbind nulls target.tvFb before it clears listeners, and this reference is
    // what it detaches from.
    view2131297104 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, so
    // onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method with the clicked view, so onViewClicked must
        // tell the actions apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.imgDt = Utils.findRequiredViewAsType(source, R.id.img_dt, "field 'imgDt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dt, "field 'tvDt' and method 'onViewClicked'");
    target.tvDt = Utils.castView(view, R.id.tv_dt, "field 'tvDt'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the layout alternates plain fields and clickable rows; only views whose lookup
    // mentions onViewClicked get listeners.
    target.yellow = Utils.findRequiredViewAsType(source, R.id.yellow, "field 'yellow'", RelativeLayout.class);
    target.tvValue01 = Utils.findRequiredViewAsType(source, R.id.tv_value_01, "field 'tvValue01'", TextView.class);
    target.tvKey01 = Utils.findRequiredViewAsType(source, R.id.tv_key_01, "field 'tvKey01'", TextView.class);
    target.tvValue02 = Utils.findRequiredViewAsType(source, R.id.tv_value_02, "field 'tvValue02'", TextView.class);
    target.tvKey02 = Utils.findRequiredViewAsType(source, R.id.tv_key_02, "field 'tvKey02'", TextView.class);
    target.tvValue03 = Utils.findRequiredViewAsType(source, R.id.tv_value_03, "field 'tvValue03'", TextView.class);
    target.tvKey03 = Utils.findRequiredViewAsType(source, R.id.tv_key_03, "field 'tvKey03'", TextView.class);
    target.tvValue04 = Utils.findRequiredViewAsType(source, R.id.tv_value_04, "field 'tvValue04'", TextView.class);
    target.tvKey04 = Utils.findRequiredViewAsType(source, R.id.tv_key_04, "field 'tvKey04'", TextView.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", LinearLayout.class);
    target.huiyuanTime = Utils.findRequiredViewAsType(source, R.id.huiyuan_time, "field 'huiyuanTime'", TextView.class);
    // The id and field names are spelled as in the layout and fragment; changing either side alone
    // makes this lookup fail at runtime.
    view = Utils.findRequiredView(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime' and method 'onViewClicked'");
    target.relaHuyuanTime = Utils.castView(view, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each menu row below is bound as an icon field followed by its clickable container, and the
    // icon itself gets no listener, so taps reach the handler through the container.
    target.mycen = Utils.findRequiredViewAsType(source, R.id.mycen, "field 'mycen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_cen, "field 'relaMyCen' and method 'onViewClicked'");
    target.relaMyCen = Utils.castView(view, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_team, "field 'relaMyTeam' and method 'onViewClicked'");
    target.relaMyTeam = Utils.castView(view, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFadan = Utils.findRequiredViewAsType(source, R.id.myFadan, "field 'myFadan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_fadan, "field 'relaMyFadan' and method 'onViewClicked'");
    target.relaMyFadan = Utils.castView(view, R.id.rela_my_fadan, "field 'relaMyFadan'", RelativeLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myZiliao = Utils.findRequiredViewAsType(source, R.id.myZiliao, "field 'myZiliao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_ziliao, "field 'relaMyZiliao' and method 'onViewClicked'");
    target.relaMyZiliao = Utils.castView(view, R.id.rela_my_ziliao, "field 'relaMyZiliao'", RelativeLayout.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // duihuaNum is only bound, not made clickable; taps in this row go through relaMyDuihua.
    target.duihuaNum = Utils.findRequiredViewAsType(source, R.id.duihua_num, "field 'duihuaNum'", TextView.class);
    target.myDuihua = Utils.findRequiredViewAsType(source, R.id.myDuihua, "field 'myDuihua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_duihua, "field 'relaMyDuihua' and method 'onViewClicked'");
    target.relaMyDuihua = Utils.castView(view, R.id.rela_my_duihua, "field 'relaMyDuihua'", RelativeLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myChongzhi = Utils.findRequiredViewAsType(source, R.id.myChongzhi, "field 'myChongzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_chongzhi, "field 'relaMyChongzhi' and method 'onViewClicked'");
    target.relaMyChongzhi = Utils.castView(view, R.id.rela_my_chongzhi, "field 'relaMyChongzhi'", RelativeLayout.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mySet = Utils.findRequiredViewAsType(source, R.id.mySet, "field 'mySet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_my_set, "field 'relaMySet' and method 'onViewClicked'");
    target.relaMySet = Utils.castView(view, R.id.rela_my_set, "field 'relaMySet'", RelativeLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit text view has no paired icon and is the last of the eleven clickable views.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views are bound as fields only, with no listener and no entry in the private
    // view fields.
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unitName, "field 'tvUnitName'", TextView.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  /**
   * Callers overriding this must call super, since only this method clears the fields and detaches
   * the eleven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind is valid once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's references lets the released views be collected while the fragment
    // object itself lives on.
    target.imgBg = null;
    target.myselfTitle = null;
    target.ivHeader = null;
    target.tvVip = null;
    target.cirHeader = null;
    target.tvCnname = null;
    target.zhuceTime = null;
    target.zhuceTimeContent = null;
    target.teamName = null;
    target.tvXinge = null;
    target.relaMyCentre = null;
    target.imgFb = null;
    target.tvFb = null;
    target.imgDt = null;
    target.tvDt = null;
    target.yellow = null;
    target.tvValue01 = null;
    target.tvKey01 = null;
    target.tvValue02 = null;
    target.tvKey02 = null;
    target.tvValue03 = null;
    target.tvKey03 = null;
    target.tvValue04 = null;
    target.tvKey04 = null;
    target.linData = null;
    target.huiyuanTime = null;
    target.relaHuyuanTime = null;
    target.mycen = null;
    target.relaMyCen = null;
    target.myTeam = null;
    target.relaMyTeam = null;
    target.myFadan = null;
    target.relaMyFadan = null;
    target.myZiliao = null;
    target.relaMyZiliao = null;
    target.duihuaNum = null;
    target.myDuihua = null;
    target.relaMyDuihua = null;
    target.myChongzhi = null;
    target.relaMyChongzhi = null;
    target.mySet = null;
    target.relaMySet = null;
    target.tvExit = null;
    target.tvUnitName = null;
    target.relaMyCentreBottom = null;
    target.nsv = null;
    target.tvTitle = null;

    // Each stored view drops its listener; the listeners capture target, so leaving them attached
    // would keep the fragment reachable through the views.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;

    // Cleared last, after every field and listener, so a failure above leaves target set and a
    // later call does not wrongly report the bindings as already cleared.
    this.target = null;
  }
}
