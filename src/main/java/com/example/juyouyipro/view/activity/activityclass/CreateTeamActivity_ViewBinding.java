/*
 * Binds the views of a CreateTeamActivity layout to fields on the activity and routes clicks on
 * three of them to its onViewClicked method. The constructor looks up each view by resource id
 * inside the given source view and casts it to the field's type. It keeps the three clickable
 * views in private fields so their listeners can be detached later. unbind nulls every field the
 * constructor set, clears those listeners and drops the target, so each binding can be unbound
 * only once.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.CircleImageView;

/**
 * The type parameter lets the same binding serve CreateTeamActivity or any subclass of it, with
 * target typed as that subclass.
 */
public class CreateTeamActivity_ViewBinding<T extends CreateTeamActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the img_bg view only so unbind can remove the click listener attached to it.
   */
  private View view2131296502;

  /**
   * Holds the tv_back view for the same listener cleanup in unbind.
   */
  private View view2131297041;

  /**
   * Holds the tv_geren_con view for the same listener cleanup in unbind.
   */
  private View view2131297116;

  @UiThread
  public CreateTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes this description if source has no
    // view with this id. A layout missing any bound id therefore breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onViewClicked'");
    target.imgBg = Utils.castView(view, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view2131296502 = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler and pass themselves in, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // For views without a listener, lookup and cast happen in one call and no reference is kept in
    // this binding.
    target.cirHeader = Utils.findRequiredViewAsType(source, R.id.cir_header, "field 'cirHeader'", CircleImageView.class);
    target.relaMyCentre = Utils.findRequiredViewAsType(source, R.id.rela_my_centre, "field 'relaMyCentre'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.imgGeren = Utils.findRequiredViewAsType(source, R.id.img_geren, "field 'imgGeren'", ImageView.class);
    target.tvGeren = Utils.findRequiredViewAsType(source, R.id.tv_geren, "field 'tvGeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_geren_con, "field 'tvGerenCon' and method 'onViewClicked'");
    target.tvGerenCon = Utils.castView(view, R.id.tv_geren_con, "field 'tvGerenCon'", TextView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relaHuyuanTime = Utils.findRequiredViewAsType(source, R.id.rela_huyuanTime, "field 'relaHuyuanTime'", RelativeLayout.class);
    target.imgHangye = Utils.findRequiredViewAsType(source, R.id.img_hangye, "field 'imgHangye'", ImageView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.mycen = Utils.findRequiredViewAsType(source, R.id.mycen, "field 'mycen'", TextView.class);
    target.relaMyCen = Utils.findRequiredViewAsType(source, R.id.rela_my_cen, "field 'relaMyCen'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.relaMyTeam = Utils.findRequiredViewAsType(source, R.id.rela_my_team, "field 'relaMyTeam'", RelativeLayout.class);
    target.jiben = Utils.findRequiredViewAsType(source, R.id.jiben, "field 'jiben'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameName = Utils.findRequiredViewAsType(source, R.id.tv_name_name, "field 'tvNameName'", TextView.class);
    target.relaMyName = Utils.findRequiredViewAsType(source, R.id.rela_my_name, "field 'relaMyName'", RelativeLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvJianjieCon = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_con, "field 'tvJianjieCon'", TextView.class);
    target.relaMyJianjie = Utils.findRequiredViewAsType(source, R.id.rela_my_jianjie, "field 'relaMyJianjie'", RelativeLayout.class);
    target.relaMyCentreBottom = Utils.findRequiredViewAsType(source, R.id.rela_my_centre_bottom, "field 'relaMyCentreBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after a failed construction, throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even if the activity object lives on after
    // its layout is gone.
    target.imgBg = null;
    target.cirHeader = null;
    target.relaMyCentre = null;
    target.tvBack = null;
    target.toolbar = null;
    target.tvZhiye = null;
    target.imgGeren = null;
    target.tvGeren = null;
    target.tvGerenCon = null;
    target.relaHuyuanTime = null;
    target.imgHangye = null;
    target.tvHangye = null;
    target.mycen = null;
    target.relaMyCen = null;
    target.imgPhoto = null;
    target.tvPhoto = null;
    target.myTeam = null;
    target.imgRight = null;
    target.relaMyTeam = null;
    target.jiben = null;
    target.tvName = null;
    target.tvNameName = null;
    target.relaMyName = null;
    target.tvJianjie = null;
    target.tvJianjieCon = null;
    target.relaMyJianjie = null;
    target.relaMyCentreBottom = null;

    // Each listener captures target, so it has to be removed from its view, or the view would keep
    // the activity reachable.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;

    // Clearing target is what makes a later unbind call fail the guard above.
    this.target = null;
  }
}
