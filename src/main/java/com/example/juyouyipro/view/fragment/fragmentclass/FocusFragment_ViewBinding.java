/*
 * Binds FocusFragment's twelve view fields by id, and throws if a view is missing or has the wrong
 * type. It gives each of the three header cells a debounced click listener that forwards to
 * onViewClicked. The constructor runs on the UI thread and sets up every binding. unbind clears
 * the fields, detaches the three listeners and drops the target, and it can succeed only once.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class FocusFragment_ViewBinding<T extends FocusFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable header cells so unbind can detach their listeners after
   * the fragment's fields are null.
   */
  private View view2131296799;

  private View view2131296796;

  private View view2131296801;

  @UiThread
  public FocusFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary reference for each clickable cell before it is cast and stored.
    View view;
    target.relaBgFocus = Utils.findRequiredViewAsType(source, R.id.rela_bg_focus, "field 'relaBgFocus'", RelativeLayout.class);
    // findRequiredView throws with this description if the id is missing from the layout. castView
    // then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rela_focus_center, "field 'relaFocusCenter' and method 'onViewClicked'");
    target.relaFocusCenter = Utils.castView(view, R.id.rela_focus_center, "field 'relaFocusCenter'", RelativeLayout.class);
    view2131296799 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    // The underline is kept as a plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // Same pattern for the fans cell: look it up, cast it, keep it and attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.rela_fans_center, "field 'relaFansCenter' and method 'onViewClicked'");
    target.relaFansCenter = Utils.castView(view, R.id.rela_fans_center, "field 'relaFansCenter'", RelativeLayout.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.vLineFans = Utils.findRequiredView(source, R.id.v_line_fans, "field 'vLineFans'");
    // Same pattern for the friends cell, the third index in the fragment's parallel lists.
    view = Utils.findRequiredView(source, R.id.rela_friends_center, "field 'relaFriendsCenter' and method 'onViewClicked'");
    target.relaFriendsCenter = Utils.castView(view, R.id.rela_friends_center, "field 'relaFriendsCenter'", RelativeLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    target.vLineFriends = Utils.findRequiredView(source, R.id.v_line_friends, "field 'vLineFriends'");
    target.relaFocusQiehuan = Utils.findRequiredViewAsType(source, R.id.rela_focus_qiehuan, "field 'relaFocusQiehuan'", RelativeLayout.class);
    // The pager is bound last. Its adapter is set in initFragment, which runs only after this
    // constructor has finished.
    target.vpFocusClid = Utils.findRequiredViewAsType(source, R.id.vp_focus_clid, "field 'vpFocusClid'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are set back to null so the fragment stops referring to the destroyed view tree.
    target.relaBgFocus = null;
    target.relaFocusCenter = null;
    target.tvFocus = null;
    target.vLine = null;
    target.relaFansCenter = null;
    target.tvFans = null;
    target.vLineFans = null;
    target.relaFriendsCenter = null;
    target.tvFriends = null;
    target.vLineFriends = null;
    target.relaFocusQiehuan = null;
    target.vpFocusClid = null;

    // Removing each listener drops the reference from that view back to the fragment. The stored
    // view is then cleared too.
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;

    // Clearing the target is what makes any further unbind call throw.
    this.target = null;
  }
}
