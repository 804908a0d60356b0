/*
 * Connects MyZiLiaoFragment's thirty view fields, ten rows each with a label, a value and a
 * container, to views inside a root view, and sends clicks on rela_03 to the fragment's OnClick.
 * The constructor looks each view up and fails if one is missing or of the wrong type. unbind
 * nulls every field, removes the click listener and drops target, so it can run only once.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class MyZiLiaoFragment_ViewBinding<T extends MyZiLiaoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View rela03View;

  @UiThread
  public MyZiLiaoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tvContent01 = Utils.findRequiredViewAsType(source, R.id.tv_content_01, "field 'tvContent01'", TextView.class);
    target.rela01 = Utils.findRequiredViewAsType(source, R.id.rela_01, "field 'rela01'", RelativeLayout.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tvContent02 = Utils.findRequiredViewAsType(source, R.id.tv_content_02, "field 'tvContent02'", TextView.class);
    target.rela02 = Utils.findRequiredViewAsType(source, R.id.rela_02, "field 'rela02'", RelativeLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tvContent03 = Utils.findRequiredViewAsType(source, R.id.tv_content_03, "field 'tvContent03'", TextView.class);
    // Looked up as a plain View because the same view gets both the field and the click listener;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rela_03, "field 'rela03' and method 'OnClick'");
    target.rela03 = Utils.castView(view, R.id.rela_03, "field 'rela03'", RelativeLayout.class);
    rela03View = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap opens the team page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so the listener can reach the fragment; the listener is removed in
        // unbind.
        target.OnClick();
      }
    });
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tvContent04 = Utils.findRequiredViewAsType(source, R.id.tv_content_04, "field 'tvContent04'", TextView.class);
    target.rela04 = Utils.findRequiredViewAsType(source, R.id.rela_04, "field 'rela04'", RelativeLayout.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tvContent05 = Utils.findRequiredViewAsType(source, R.id.tv_content_05, "field 'tvContent05'", TextView.class);
    target.rela05 = Utils.findRequiredViewAsType(source, R.id.rela_05, "field 'rela05'", RelativeLayout.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.tvContent06 = Utils.findRequiredViewAsType(source, R.id.tv_content_06, "field 'tvContent06'", TextView.class);
    target.rela06 = Utils.findRequiredViewAsType(source, R.id.rela_06, "field 'rela06'", RelativeLayout.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
    target.tvContent07 = Utils.findRequiredViewAsType(source, R.id.tv_content_07, "field 'tvContent07'", TextView.class);
    target.rela07 = Utils.findRequiredViewAsType(source, R.id.rela_07, "field 'rela07'", RelativeLayout.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", TextView.class);
    target.tvContent08 = Utils.findRequiredViewAsType(source, R.id.tv_content_08, "field 'tvContent08'", TextView.class);
    target.rela08 = Utils.findRequiredViewAsType(source, R.id.rela_08, "field 'rela08'", RelativeLayout.class);
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv09'", TextView.class);
    target.tvContent09 = Utils.findRequiredViewAsType(source, R.id.tv_content_09, "field 'tvContent09'", TextView.class);
    target.rela09 = Utils.findRequiredViewAsType(source, R.id.rela_09, "field 'rela09'", RelativeLayout.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tvContent10 = Utils.findRequiredViewAsType(source, R.id.tv_content_10, "field 'tvContent10'", TextView.class);
    target.rela10 = Utils.findRequiredViewAsType(source, R.id.rela_10, "field 'rela10'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv01 = null;
    target.tvContent01 = null;
    target.rela01 = null;
    target.tv02 = null;
    target.tvContent02 = null;
    target.rela02 = null;
    target.tv03 = null;
    target.tvContent03 = null;
    target.rela03 = null;
    target.tv04 = null;
    target.tvContent04 = null;
    target.rela04 = null;
    target.tv05 = null;
    target.tvContent05 = null;
    target.rela05 = null;
    target.tv06 = null;
    target.tvContent06 = null;
    target.rela06 = null;
    target.tv07 = null;
    target.tvContent07 = null;
    target.rela07 = null;
    target.tv08 = null;
    target.tvContent08 = null;
    target.rela08 = null;
    target.tv09 = null;
    target.tvContent09 = null;
    target.rela09 = null;
    target.tv10 = null;
    target.tvContent10 = null;
    target.rela10 = null;

    // Removing the listener drops its reference to the fragment, so the view no longer points back
    // to the fragment.
    rela03View.setOnClickListener(null);
    rela03View = null;

    // Clearing target marks this binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
