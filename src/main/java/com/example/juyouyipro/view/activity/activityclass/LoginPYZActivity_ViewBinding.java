/*
 * Finds the four views of the code-entry layout and stores them in a LoginPYZActivity, and sends
 * taps on the submit text to onViewClicked. unbind nulls those fields, removes the listener, and
 * throws if called again.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.VerificationCodeView;

public class LoginPYZActivity_ViewBinding<T extends LoginPYZActivity> implements Unbinder {
  protected T target;

  private View view2131297173;

  @UiThread
  public LoginPYZActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTipsBigMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsBigMessage, "field 'tvTipsBigMessage'", TextView.class);
    target.tvTipsMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessage, "field 'tvTipsMessage'", TextView.class);
    target.verPhoneyanzhen = Utils.findRequiredViewAsType(source, R.id.ver_phoneyanzhen, "field 'verPhoneyanzhen'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma' and method 'onViewClicked'");
    target.tvPhonemunaddYanzhenma = Utils.castView(view, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma'", TextView.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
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

    target.tvTipsBigMessage = null;
    target.tvTipsMessage = null;
    target.verPhoneyanzhen = null;
    target.tvPhonemunaddYanzhenma = null;

    view2131297173.setOnClickListener(null);
    view2131297173 = null;

    this.target = null;
  }
}
