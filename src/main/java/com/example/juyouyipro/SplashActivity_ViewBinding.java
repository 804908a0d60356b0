/*
 * Binds a splash screen's views onto its target. The constructor looks up the pager and the
 * next-button views by id, stores them in the target's fields and routes debounced button clicks
 * to target.onViewClicked. unbind reverses this and may run only once.
 */
package com.example.juyouyipro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View view2131297204;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'vpSplash'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_splash_next, "field 'tvSplashNext' and method 'onViewClicked'");
    target.tvSplashNext = Utils.castView(view, R.id.tv_splash_next, "field 'tvSplashNext'", TextView.class);
    // The button is kept here so unbind can still detach its listener after the target's field is
    // cleared.
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpSplash = null;
    target.tvSplashNext = null;

    view2131297204.setOnClickListener(null);
    view2131297204 = null;

    this.target = null;
  }
}
