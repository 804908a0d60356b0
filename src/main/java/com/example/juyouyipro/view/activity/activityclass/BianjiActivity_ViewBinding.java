/*
 * Binds the views of BianjiActivity's layout into the activity's fields and sends clicks on ten of
 * them to the activity's onViewClicked handlers. The constructor looks up each view once by
 * resource id and casts it to the field's type. For each clickable view it also keeps the view in
 * a private field, so its listener can be removed later. unbind may run only once. It clears every
 * target field, detaches each stored listener and drops the target, and a second call throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

public class BianjiActivity_ViewBinding<T extends BianjiActivity> implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view field below keeps one view that was given a click listener, so unbind can remove
   * that listener and release the view.
   */
  private View view2131296363;

  private View view2131296365;

  private View view2131296507;

  private View view2131296807;

  private View view2131297042;

  private View view2131296686;

  private View view2131297121;

  private View view2131297218;

  private View view2131297041;

  private View view2131297188;

  @UiThread
  public BianjiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, stored,
    // and then given a listener.
    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    // The description string is used only in the error message thrown when the id cannot be found
    // or cast.
    view = Utils.findRequiredView(source, R.id.cir_header, "field 'cirHeader' and method 'onViewClicked'");
    target.cirHeader = Utils.castView(view, R.id.cir_header, "field 'cirHeader'", CircleImageView.class);
    view2131296363 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // click's handling is reset, so a double tap does not run the handler twice. It passes the
    // clicked view on, so the activity can tell which control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cir_header_xiao, "field 'cirHeaderXiao' and method 'onViewClicked'");
    target.cirHeaderXiao = Utils.castView(view, R.id.cir_header_xiao, "field 'cirHeaderXiao'", CircleImageView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other listener here, the back view calls the no-argument onViewClicked
        // overload. Back clicks are therefore handled by a separate method that never sees the
        // clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvGerentedian = Utils.findRequiredViewAsType(source, R.id.tv_gerentedian, "field 'tvGerentedian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime' and method 'onViewClicked'");
    target.relaHuyuanTime = Utils.castView(view, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye' and method 'onViewClicked'");
    target.tvHangye = Utils.castView(view, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyCen = Utils.findRequiredViewAsType(source, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myTeam, "field 'myTeam' and method 'onViewClicked'");
    target.myTeam = Utils.castView(view, R.id.myTeam, "field 'myTeam'", ImageView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyTeam = Utils.findRequiredViewAsType(source, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    target.jiben = Utils.findRequiredViewAsType(source, R.id.jiben, "field 'jiben'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as an EditText rather than a TextView, so the name can be typed in place; the age
    // value below is bound the same way.
    target.tvNameName = Utils.findRequiredViewAsType(source, R.id.tv_name_name, "field 'tvNameName'", EditText.class);
    target.relaMyName = Utils.findRequiredViewAsType(source, R.id.rela_my_name, "field 'relaMyName'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel_num, "field 'tvTelNum' and method 'onViewClicked'");
    target.tvTelNum = Utils.castView(view, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMyTel = Utils.findRequiredViewAsType(source, R.id.rela_my_tel, "field 'relaMyTel'", RelativeLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvJianjieCon = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_con, "field 'tvJianjieCon'", TextView.class);
    target.relaMyJianjie = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie, "field 'relaMyJianjie'", RelativeLayout.class);
    target.tvJianjie2 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie2, "field 'tvJianjie2'", TextView.class);
    target.tvJianjie2Con = Utils.findRequiredViewAsType(source, R.id.tv_jianjie2_con, "field 'tvJianjie2Con'", TextView.class);
    target.relaMyJianjie2 = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie2, "field 'relaMyJianjie2'", RelativeLayout.class);
    target.qita = Utils.findRequiredViewAsType(source, R.id.qita, "field 'qita'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sex_con, "field 'tvSexCon' and method 'onViewClicked'");
    target.tvSexCon = Utils.castView(view, R.id.tv_sex_con, "field 'tvSexCon'", TextView.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMySex = Utils.findRequiredViewAsType(source, R.id.rela_my_sex, "field 'relaMySex'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeNum = Utils.findRequiredViewAsType(source, R.id.tv_age_num, "field 'tvAgeNum'", EditText.class);
    target.relaMyAge = Utils.findRequiredViewAsType(source, R.id.rela_my_age, "field 'relaMyAge'", RelativeLayout.class);
    target.tvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tvShengao'", TextView.class);
    target.tvShengaoCon = Utils.findRequiredViewAsType(source, R.id.tv_shengao_con, "field 'tvShengaoCon'", TextView.class);
    target.relaMyShengao = Utils.findRequiredViewAsType(source, R.id.rela_my_shengao, "field 'relaMyShengao'", RelativeLayout.class);
    target.tvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tvTizhong'", TextView.class);
    target.tvTizhongCon = Utils.findRequiredViewAsType(source, R.id.tv_tizhong_con, "field 'tvTizhongCon'", TextView.class);
    target.relaMyTizhong = Utils.findRequiredViewAsType(source, R.id.rela_my_tizhong, "field 'relaMyTizhong'", RelativeLayout.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the field clears use one reference.
    T target = this.target;
    // Fails fast on a second unbind instead of doing nothing, because target is set to null at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each bound field stops the activity from holding on to its views after unbinding;
    // the order of these clears does not matter.
    target.imgBg = null;
    target.cirHeader = null;
    target.cirHeaderXiao = null;
    target.imgCamera = null;
    target.relaMyCentre = null;
    target.tvBack = null;
    target.tvBaocun = null;
    target.toolbar = null;
    target.tvZhiye = null;
    target.tvGerentedian = null;
    target.relaHuyuanTime = null;
    target.tvHangye = null;
    target.relaMyCen = null;
    target.myTeam = null;
    target.relaMyTeam = null;
    target.jiben = null;
    target.tvName = null;
    target.tvNameName = null;
    target.relaMyName = null;
    target.tvTel = null;
    target.tvTelNum = null;
    target.relaMyTel = null;
    target.tvJianjie = null;
    target.tvJianjieCon = null;
    target.relaMyJianjie = null;
    target.tvJianjie2 = null;
    target.tvJianjie2Con = null;
    target.relaMyJianjie2 = null;
    target.qita = null;
    target.tvSex = null;
    target.tvSexCon = null;
    target.relaMySex = null;
    target.tvAge = null;
    target.tvAgeNum = null;
    target.relaMyAge = null;
    target.tvShengao = null;
    target.tvShengaoCon = null;
    target.relaMyShengao = null;
    target.tvTizhong = null;
    target.tvTizhongCon = null;
    target.relaMyTizhong = null;
    target.relaMyCentreBottom = null;
    target.appbar = null;
    target.tvTitle = null;

    // Removing each listener breaks the chain from view to anonymous listener to target. Every
    // stored view was assigned in the constructor, so none of them is null on a first unbind.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;

    // Cleared last, so a later unbind hits the guard above.
    this.target = null;
  }
}
