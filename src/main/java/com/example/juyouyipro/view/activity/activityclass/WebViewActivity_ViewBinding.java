/*
 * Binds WebViewActivity's title, progress bar, WebView and back image from a source view, and
 * routes back-image clicks to the activity's OnClick. unbind nulls these fields, removes the click
 * listener and clears target, so a second call throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  /**
   * The back image, kept only so unbind can remove its click listener.
   */
  private View view2131296579;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first, because it receives a listener as well as being cast into
    // ivH5Back.
    view = Utils.findRequiredView(source, R.id.iv_h5_back, "field 'ivH5Back' and method 'OnClick'");
    target.ivH5Back = Utils.castView(view, R.id.iv_h5_back, "field 'ivH5Back'", ImageView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Ignores the clicked view, since only one view is wired to OnClick.
        target.OnClick();
      }
    });
    target.tvH5Title = Utils.findRequiredViewAsType(source, R.id.tv_h5_title, "field 'tvH5Title'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_h5, "field 'mProgress'", ProgressBar.class);
    target.mWv = Utils.findRequiredViewAsType(source, R.id.frm_h5, "field 'mWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivH5Back = null;
    target.tvH5Title = null;
    target.mProgress = null;
    target.mWv = null;

    // Removes the listener, which captures target, so the view no longer keeps the activity
    // reachable.
    view2131296579.setOnClickListener(null);
    view2131296579 = null;

    this.target = null;
  }
}
