/*
 * Finds the seven views of the phone-number layout and stores them in a LoginPhoneNumActivity. It
 * wires the code button and the agreement text to the same onViewClicked, passing the clicked
 * view. unbind nulls every field, removes both listeners through the views kept here, and then
 * clears target, so a later unbind throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class LoginPhoneNumActivity_ViewBinding<T extends LoginPhoneNumActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove its listener after the activity's field has been cleared; the field
   * below serves the agreement text the same way.
   */
  private View view2131297173;

  private View view2131297060;

  @UiThread
  public LoginPhoneNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTipsBigMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsBigMessage, "field 'tvTipsBigMessage'", TextView.class);
    target.tvTipsMessage = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessage, "field 'tvTipsMessage'", TextView.class);
    target.tvTipsMessagelittle = Utils.findRequiredViewAsType(source, R.id.tv_TipsMessagelittle, "field 'tvTipsMessagelittle'", TextView.class);
    target.etPhonenumadd = Utils.findRequiredViewAsType(source, R.id.et_phonenumadd, "field 'etPhonenumadd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma' and method 'onViewClicked'");
    target.tvPhonemunaddYanzhenma = Utils.castView(view, R.id.tv_phonemunadd_yanzhenma, "field 'tvPhonemunaddYanzhenma'", TextView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, and onViewClicked switches on its id to pick the
        // action.
        target.onViewClicked(p0);
      }
    });
    target.rbPhonenumadd = Utils.findRequiredViewAsType(source, R.id.rb_phonenumadd, "field 'rbPhonenumadd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131297060 = view;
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
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTipsBigMessage = null;
    target.tvTipsMessage = null;
    target.tvTipsMessagelittle = null;
    target.etPhonenumadd = null;
    target.tvPhonemunaddYanzhenma = null;
    target.rbPhonenumadd = null;
    target.tvContent = null;

    // Listeners are removed through the stored views, since the activity's matching fields were
    // nulled above.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;

    this.target = null;
  }
}
