/*
 * Binds XuQiuListActivity's layout views, found under the given source view, to the activity's
 * fields, and fails if an id is missing or has the wrong type. Only the back image gets a click
 * listener here; it calls the activity's no-argument onViewClicked, which finishes the screen. The
 * tab labels and bottom buttons get their listeners from the activity's own initEvent after
 * binding. unbind nulls every bound field, detaches the back image's listener and clears target,
 * so a second call throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class XuQiuListActivity_ViewBinding<T extends XuQiuListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after the activity's imgTitleLeft field has been
   * set to null.
   */
  private View imgTitleLeftClickView;

  @UiThread
  public XuQiuListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception raised when this id is absent or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    imgTitleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the activity's no-argument onViewClicked, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    target.relaTitleFragmentXuqiu = Utils.findRequiredViewAsType(source, R.id.rela_title_fragment_xuqiu, "field 'relaTitleFragmentXuqiu'", RelativeLayout.class);
    target.tvAllDiqu = Utils.findRequiredViewAsType(source, R.id.tv_all_diqu, "field 'tvAllDiqu'", RTextView.class);
    // vLine and vLine1 are declared as plain View on the activity, so they are looked up without a
    // type cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvAllFl = Utils.findRequiredViewAsType(source, R.id.tv_all_fl, "field 'tvAllFl'", RTextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.relaXuqiuQiehuan = Utils.findRequiredViewAsType(source, R.id.rela_xuqiu_qiehuan, "field 'relaXuqiuQiehuan'", RelativeLayout.class);
    target.vpXuqiu = Utils.findRequiredViewAsType(source, R.id.vp_xuqiu, "field 'vpXuqiu'", ViewPager.class);
    target.imgFdHome = Utils.findRequiredViewAsType(source, R.id.img_fd_home, "field 'imgFdHome'", ImageView.class);
    target.tvHomefragmentFd = Utils.findRequiredViewAsType(source, R.id.tv_homefragment_fd, "field 'tvHomefragmentFd'", TextView.class);
    target.relaFdHome = Utils.findRequiredViewAsType(source, R.id.rela_fd_home, "field 'relaFdHome'", RelativeLayout.class);
    target.imgDqHome = Utils.findRequiredViewAsType(source, R.id.img_dq_home, "field 'imgDqHome'", ImageView.class);
    target.tvHomefragmentDq = Utils.findRequiredViewAsType(source, R.id.tv_homefragment_dq, "field 'tvHomefragmentDq'", TextView.class);
    target.relaDqHome = Utils.findRequiredViewAsType(source, R.id.rela_dq_home, "field 'relaDqHome'", RelativeLayout.class);
    target.imgFlHome = Utils.findRequiredViewAsType(source, R.id.img_fl_home, "field 'imgFlHome'", ImageView.class);
    target.tvHomefragmentFl = Utils.findRequiredViewAsType(source, R.id.tv_homefragment_fl, "field 'tvHomefragmentFl'", TextView.class);
    target.relaFlHome = Utils.findRequiredViewAsType(source, R.id.rela_fl_home, "field 'relaFlHome'", RelativeLayout.class);
    target.linIconHomeFragment = Utils.findRequiredViewAsType(source, R.id.lin_icon_home_fragment, "field 'linIconHomeFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target serves as the "already unbound" flag, because this method sets it to null as
    // its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitleLeft = null;
    target.tvTitleFragmentHome = null;
    target.relaTitleFragmentXuqiu = null;
    target.tvAllDiqu = null;
    target.vLine = null;
    target.tvAllFl = null;
    target.vLine1 = null;
    target.relaXuqiuQiehuan = null;
    target.vpXuqiu = null;
    target.imgFdHome = null;
    target.tvHomefragmentFd = null;
    target.relaFdHome = null;
    target.imgDqHome = null;
    target.tvHomefragmentDq = null;
    target.relaDqHome = null;
    target.imgFlHome = null;
    target.tvHomefragmentFl = null;
    target.relaFlHome = null;
    target.linIconHomeFragment = null;

    // The listener is removed from the view itself as well as the field being cleared, so the view
    // no longer refers back to the activity through this listener.
    imgTitleLeftClickView.setOnClickListener(null);
    imgTitleLeftClickView = null;

    this.target = null;
  }
}
