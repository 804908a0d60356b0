/*
 * Wires HomeFragment to its inflated layout in one pass. The constructor looks up each view by id
 * and casts it into the matching fragment field. For clickable ids it also attaches a debouncing
 * listener that forwards the clicked view to target.OnClick. Ten views get listeners; nine of them
 * also fill a field, while rela_team gets only a listener. unbind() undoes both halves, first
 * nulling every field and then detaching each stored listener, and may run only once per binding.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds HomeFragment's views by id (a missing id or wrong type throws) and sends
 * clicks to OnClick; unbind() clears both.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Null after unbind(); unbind() checks it to reject a second call.
   */
  protected T target;

  /**
   * Each viewXxx field keeps the raw view that carries a click listener. unbind() can then detach
   * the listener after the matching fragment field has been nulled, and also for rela_team, which
   * has no fragment field at all.
   */
  private View viewIvZb;

  private View viewImgTitleLeft;

  private View viewImgTitleRight;

  private View viewRelaDqHome;

  private View viewRelaFdHome;

  private View viewRelaFujin;

  private View viewRelaXitong;

  private View viewImgDianFujin;

  private View viewImgDianXitong;

  private View viewRelaTeam;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is missing or the view is not a
    // ViewPager, so a layout change that breaks this fails here rather than later.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // A clickable id is first found as a plain View. Its description names both the field and the
    // method, so an error for a missing id reports both uses. castView then checks the type
    // required by the field.
    view = Utils.findRequiredView(source, R.id.iv_zb, "field 'ivZb' and method 'OnClick'");
    target.ivZb = Utils.castView(view, R.id.iv_zb, "field 'ivZb'", CircleImageView.class);
    viewIvZb = view;
    // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all instances
    // and re-enables it by posting to the main thread. A second click on any bound view before
    // that post runs is therefore dropped. Every listener passes the clicked view, so OnClick must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'OnClick'");
    target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    viewImgTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'OnClick'");
    target.imgTitleRight = Utils.castView(view, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    viewImgTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_dq_home, "field 'relaDqHome' and method 'OnClick'");
    target.relaDqHome = Utils.castView(view, R.id.rela_dq_home, "field 'relaDqHome'", LinearLayout.class);
    viewRelaDqHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_fd_home, "field 'relaFdHome' and method 'OnClick'");
    target.relaFdHome = Utils.castView(view, R.id.rela_fd_home, "field 'relaFdHome'", LinearLayout.class);
    viewRelaFdHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_fujin, "field 'relaFujin' and method 'OnClick'");
    target.relaFujin = Utils.castView(view, R.id.rela_fujin, "field 'relaFujin'", RelativeLayout.class);
    viewRelaFujin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_xitong, "field 'relaXitong' and method 'OnClick'");
    target.relaXitong = Utils.castView(view, R.id.rela_xitong, "field 'relaXitong'", RelativeLayout.class);
    viewRelaXitong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views, like the other plain fields, are looked up and type-checked in one call and get
    // no listener.
    target.tvContentFujin = Utils.findRequiredViewAsType(source, R.id.tv_content_fujin, "field 'tvContentFujin'", TextView.class);
    target.tvContentXitong = Utils.findRequiredViewAsType(source, R.id.tv_content_xitong, "field 'tvContentXitong'", TextView.class);
    target.imgBiaozhuFujin = Utils.findRequiredViewAsType(source, R.id.img_biaozhu_fujin, "field 'imgBiaozhuFujin'", ImageView.class);
    target.imgBiaozhuXitong = Utils.findRequiredViewAsType(source, R.id.img_biaozhu_xitong, "field 'imgBiaozhuXitong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_dian_fujin, "field 'imgDianFujin' and method 'OnClick'");
    target.imgDianFujin = Utils.castView(view, R.id.img_dian_fujin, "field 'imgDianFujin'", ImageView.class);
    viewImgDianFujin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dian_xitong, "field 'imgDianXitong' and method 'OnClick'");
    target.imgDianXitong = Utils.castView(view, R.id.img_dian_xitong, "field 'imgDianXitong'", ImageView.class);
    viewImgDianXitong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.rc2 = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc2'", RecyclerView.class);
    // The refresh layout, banner and marquee come from third-party libraries; their class check
    // works the same as for framework views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.convenientBannerFragmentHome = Utils.findRequiredViewAsType(source, R.id.convenientBanner_fragment_home, "field 'convenientBannerFragmentHome'", ConvenientBanner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.linHomefragmentSelert = Utils.findRequiredViewAsType(source, R.id.lin_homefragment_selert, "field 'linHomefragmentSelert'", LinearLayout.class);
    target.relaTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.rela_title_fragment_home, "field 'relaTitleFragmentHome'", RelativeLayout.class);
    target.relaBk = Utils.findRequiredViewAsType(source, R.id.rela_bk, "field 'relaBk'", RelativeLayout.class);
    // rela_team is bound only for its click: no fragment field receives it, so viewRelaTeam is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rela_team, "method 'OnClick'");
    viewRelaTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() stops here before touching any view, because target was cleared at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.ivZb = null;
    target.imgTitleLeft = null;
    target.imgTitleRight = null;
    target.relaDqHome = null;
    target.relaFdHome = null;
    target.relaFujin = null;
    target.relaXitong = null;
    target.tvContentFujin = null;
    target.tvContentXitong = null;
    target.imgBiaozhuFujin = null;
    target.imgBiaozhuXitong = null;
    target.imgDianFujin = null;
    target.imgDianXitong = null;
    target.rc1 = null;
    target.rc2 = null;
    target.refreshLayout = null;
    target.convenientBannerFragmentHome = null;
    target.marqueeView = null;
    target.tvEmpty = null;
    target.tvShow = null;
    target.linHomefragmentSelert = null;
    target.relaTitleFragmentHome = null;
    target.relaBk = null;

    // The stored views are separate references, so listeners can still be detached after the
    // fields are nulled; detaching them drops the captured fragment from those views.
    viewIvZb.setOnClickListener(null);
    viewIvZb = null;
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
    viewImgTitleRight.setOnClickListener(null);
    viewImgTitleRight = null;
    viewRelaDqHome.setOnClickListener(null);
    viewRelaDqHome = null;
    viewRelaFdHome.setOnClickListener(null);
    viewRelaFdHome = null;
    viewRelaFujin.setOnClickListener(null);
    viewRelaFujin = null;
    viewRelaXitong.setOnClickListener(null);
    viewRelaXitong = null;
    viewImgDianFujin.setOnClickListener(null);
    viewImgDianFujin = null;
    viewImgDianXitong.setOnClickListener(null);
    viewImgDianXitong = null;
    viewRelaTeam.setOnClickListener(null);
    viewRelaTeam = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
