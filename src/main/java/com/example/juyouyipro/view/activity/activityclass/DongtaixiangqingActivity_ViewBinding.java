/*
 * Connects DongtaixiangqingActivity's fields to views found in a source view and releases them
 * again. The constructor looks up each required view and casts it to the field's type. For the
 * title-left, like, send and more views it also installs a debounced click listener that passes
 * the clicked view to onViewClicked. Those four views are kept in their own fields so unbind can
 * detach the listeners. unbind nulls every field and may run only once.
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
import com.example.juyouyipro.view.customview.CircleImageView;

public class DongtaixiangqingActivity_ViewBinding<T extends DongtaixiangqingActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * These four view fields keep the clickable views assigned in the constructor (title-left, send,
   * more and like) so that unbind can clear their listeners.
   */
  private View view2131296558;

  private View view2131297186;

  private View view2131296884;

  private View view2131296583;

  @UiThread
  public DongtaixiangqingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id, and castView fails if the view
    // has a different type. The strings only name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    view2131296558 = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one. It then
    // passes the view to onViewClicked, whose switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.relaTitleDetail = Utils.findRequiredViewAsType(source, R.id.rela_title_detail, "field 'relaTitleDetail'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivPl = Utils.findRequiredViewAsType(source, R.id.iv_pl, "field 'ivPl'", ImageView.class);
    target.tvEvluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evluate_num, "field 'tvEvluateNum'", TextView.class);
    target.rcPl = Utils.findRequiredViewAsType(source, R.id.rc_pl, "field 'rcPl'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_pl, "field 'tvSendPl' and method 'onViewClicked'");
    target.tvSendPl = Utils.castView(view, R.id.tv_send_pl, "field 'tvSendPl'", TextView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131296884 = view;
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
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree.
    target.imgTitleLeft = null;
    target.relaTitleDetail = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvContent = null;
    target.rcPhoto = null;
    target.ivVideo = null;
    target.rlVideo = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.ivPl = null;
    target.tvEvluateNum = null;
    target.rcPl = null;
    target.etContent = null;
    target.tvSendPl = null;
    target.ivMore = null;
    target.rlMore = null;

    // Listeners are removed from the stored views so they can no longer call into the activity
    // after unbind.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;

    // Cleared last; this marks the binding as released for the guard above.
    this.target = null;
  }
}
