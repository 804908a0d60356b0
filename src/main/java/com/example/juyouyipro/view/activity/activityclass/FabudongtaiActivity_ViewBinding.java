/*
 * Connects FabudongtaiActivity to its layout. The constructor looks up seventeen views in source,
 * casts each to its field's type and stores it on the target. Five of them also get debounced
 * click listeners that all call the target's single onViewClicked. unbind() reverses this by
 * nulling the fields, detaching the five listeners and dropping the target. A second unbind call
 * throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.MyGridView;

/**
 * Binds FabudongtaiActivity's views by id (a missing id or wrong type throws) and sends
 * clicks to onViewClicked; unbind() clears both.
 */
public class FabudongtaiActivity_ViewBinding<T extends FabudongtaiActivity> implements Unbinder {
  /**
   * Held until unbind; null is the marker that unbind checks to detect bindings already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View viewImgTitleLeft;

  private View viewImgIconPaizhao;

  private View viewImgIconShiping;

  private View viewTvUpDtfb;

  private View viewTvCha;

  @UiThread
  public FabudongtaiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view before it is cast and stored.
    View view;
    // The description string ends up in the exception message when the id is absent, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    // The type check is a separate step, so an id bound to a view that is not an ImageView fails
    // with a message naming the field.
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which has to tell the views apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.relaTitleFabudongtai = Utils.findRequiredViewAsType(source, R.id.rela_title_fabudongtai, "field 'relaTitleFabudongtai'", RelativeLayout.class);
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaDtWeizhi = Utils.findRequiredViewAsType(source, R.id.rela_dt_weizhi, "field 'relaDtWeizhi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_icon_paizhao, "field 'imgIconPaizhao' and method 'onViewClicked'");
    target.imgIconPaizhao = Utils.castView(view, R.id.img_icon_paizhao, "field 'imgIconPaizhao'", ImageView.class);
    viewImgIconPaizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon_shiping, "field 'imgIconShiping' and method 'onViewClicked'");
    target.imgIconShiping = Utils.castView(view, R.id.img_icon_shiping, "field 'imgIconShiping'", ImageView.class);
    viewImgIconShiping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIconBiaozhu = Utils.findRequiredViewAsType(source, R.id.img_icon_biaozhu, "field 'imgIconBiaozhu'", ImageView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_up_dtfb, "field 'tvUpDtfb' and method 'onViewClicked'");
    target.tvUpDtfb = Utils.castView(view, R.id.tv_up_dtfb, "field 'tvUpDtfb'", TextView.class);
    viewTvUpDtfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDtfb = Utils.findRequiredViewAsType(source, R.id.et_dtfb, "field 'etDtfb'", EditText.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.fabuVideo = Utils.findRequiredViewAsType(source, R.id.fabu_video, "field 'fabuVideo'", TextView.class);
    target.videoFabudongtai = Utils.findRequiredViewAsType(source, R.id.video_fabudongtai, "field 'videoFabudongtai'", RelativeLayout.class);
    target.etFabuDongtai = Utils.findRequiredViewAsType(source, R.id.et_fabu_dongtai, "field 'etFabuDongtai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cha, "field 'tvCha' and method 'onViewClicked'");
    target.tvCha = Utils.castView(view, R.id.tv_cha, "field 'tvCha'", TextView.class);
    viewTvCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDtfb = Utils.findRequiredViewAsType(source, R.id.tv_address_dtfb, "field 'tvAddressDtfb'", TextView.class);
    target.linDtIcon = Utils.findRequiredViewAsType(source, R.id.lin_dt_icon, "field 'linDtIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a repeated call makes a double unbind visible instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its references to the views.
    target.imgTitleLeft = null;
    target.relaTitleFabudongtai = null;
    target.tvTitleFragmentHome = null;
    target.relaDtWeizhi = null;
    target.imgIconPaizhao = null;
    target.imgIconShiping = null;
    target.imgIconBiaozhu = null;
    target.rc = null;
    target.tvUpDtfb = null;
    target.etDtfb = null;
    target.gv = null;
    target.fabuVideo = null;
    target.videoFabudongtai = null;
    target.etFabuDongtai = null;
    target.tvCha = null;
    target.tvAddressDtfb = null;
    target.linDtIcon = null;

    // The anonymous listeners capture target, so they are removed; otherwise the views would keep
    // calling into the target and holding it.
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
    viewImgIconPaizhao.setOnClickListener(null);
    viewImgIconPaizhao = null;
    viewImgIconShiping.setOnClickListener(null);
    viewImgIconShiping = null;
    viewTvUpDtfb.setOnClickListener(null);
    viewTvUpDtfb = null;
    viewTvCha.setOnClickListener(null);
    viewTvCha = null;

    // Cleared last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
