/*
 * Binds DongtaiFragment's view fields by id, and throws if a view is missing or has the wrong
 * type. It also attaches a debounced click listener to the photo view that forwards clicks to
 * onViewClicked. unbind reverses all of this exactly once.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class DongtaiFragment_ViewBinding<T extends DongtaiFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can still detach its listener after the fragment's field
   * has been cleared.
   */
  private View view2131296551;

  @UiThread
  public DongtaiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
    // The view is looked up and then cast in a separate step because the same reference is also
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.img_photo_dt, "field 'imgPhotoDt' and method 'onViewClicked'");
    target.imgPhotoDt = Utils.castView(view, R.id.img_photo_dt, "field 'imgPhotoDt'", LinearLayout.class);
    view2131296551 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaTitleFragmentXuqiu = Utils.findRequiredViewAsType(source, R.id.rela_title_fragment_xuqiu, "field 'relaTitleFragmentXuqiu'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleFragmentHome = null;
    target.imgPhotoDt = null;
    target.relaTitleFragmentXuqiu = null;
    target.tab = null;
    target.viewpager = null;

    // Detaching the listener stops the view from keeping a reference to the fragment.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;

    this.target = null;
  }
}
