/*
 * Wires the home fragment to its layout. The constructor finds twelve views by id and writes them
 * into the fragment's fields. It then finds sixteen clickable views and gives each a debounced
 * listener that passes the clicked view to the fragment's single onHomeClick(View). Those
 * clickable views are kept in this object's own fields, because unbind needs them to take the
 * listeners off. It must be built on the UI thread once the fragment's view exists, and unbind may
 * run once; after it the fragment's bound fields are null again.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.library.widget.carousel.CarouselWidge;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.HomeCoordinatorLayout;
import com.garlatro.mmmanager.widget.HomeViewPagerIndicator;
import com.youth.banner.Banner;

/**
 * Binds HomeMainFragment's @BindView fields and sends the clicks of its @OnClick ids to
 * onHomeClick (the form ButterKnife 8 generates for it).
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeMainFragment target;

  /**
   * Each of these sixteen fields holds a view whose click goes to onHomeClick. None of them is
   * written into the fragment, so these are the only references unbind can use to remove the
   * listeners.
   */
  private View btnFaultCodeView;

  private View btnAccountView;

  private View btnLiveView;

  private View btnNewsView;

  private View btnFinanceView;

  private View newLayoutView;

  private View btnLeaseView;

  private View btnUsedcarView;

  private View btnWantedView;

  private View btnGoodsView;

  private View searchLayoutView;

  private View shopLayoutView;

  private View btnApplyView;

  private View btnRecruitView;

  private View btnSupportView;

  private View btnUsedcarBuyView;

  /**
   * source is the fragment's inflated root. Every lookup is required: a missing id, or a view of
   * the wrong class for a typed field, throws IllegalStateException here with the quoted field or
   * method name in the message, instead of leaving a null field to fail later.
   */
  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each found view is copied into its own field before the
    // next lookup overwrites this one.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mIndicatorBar = Utils.findRequiredViewAsType(source, R.id.home_indicator_bar, "field 'mIndicatorBar'", HomeViewPagerIndicator.class);
    target.homeIndicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'homeIndicator'", FrameLayout.class);
    target.collapse_toolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapse_toolbar'", CollapsingToolbarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", HomeCoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mIndicator and mIndicatorBar share the HomeViewPagerIndicator type but are looked up under
    // different ids, home_indicator_layout and home_indicator_bar.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.home_indicator_layout, "field 'mIndicator'", HomeViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.carouselWidge = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselWidge'", CarouselWidge.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", RelativeLayout.class);
    // Typed only as View, so any widget class under shop_icon passes the type check.
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", View.class);
    // From here on every listener calls the same onHomeClick with the clicked view, so that view
    // is all the handler has to tell the sixteen ids apart. A new button needs its own lookup,
    // field and unbind lines.
    view = Utils.findRequiredView(source, R.id.btn_fault_code, "method 'onHomeClick'");
    btnFaultCodeView = view;
    // The debounced listener ignores a click that arrives before the main thread runs the
    // re-enable posted by the previous click. The flag is shared by all such listeners, so two
    // fast taps on different buttons give a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so the listener
        // keeps the fragment reachable until unbind removes it.
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'onHomeClick'");
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live, "method 'onHomeClick'");
    btnLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_news, "method 'onHomeClick'");
    btnNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finance, "method 'onHomeClick'");
    btnFinanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_layout, "method 'onHomeClick'");
    newLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lease, "method 'onHomeClick'");
    btnLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_usedcar, "method 'onHomeClick'");
    btnUsedcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wanted, "method 'onHomeClick'");
    btnWantedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods, "method 'onHomeClick'");
    btnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onHomeClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'onHomeClick'");
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onHomeClick'");
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recruit, "method 'onHomeClick'");
    btnRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "method 'onHomeClick'");
    btnSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_usedcar_buy, "method 'onHomeClick'");
    btnUsedcarBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before any clearing, so the bindings count as cleared from here on and a
    // repeated call fails at the check.
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views; code in the fragment that reads these fields
    // after unbind gets null.
    target.banner = null;
    target.mIndicatorBar = null;
    target.homeIndicator = null;
    target.collapse_toolbar = null;
    target.coordinatorLayout = null;
    target.appbar = null;
    target.toolbar = null;
    target.mIndicator = null;
    target.viewPager = null;
    target.carouselWidge = null;
    target.bannerContainer = null;
    target.shopIcon = null;

    // Each listener is removed before its view field is nulled; removing it also lets go of the
    // fragment the listener captured.
    btnFaultCodeView.setOnClickListener(null);
    btnFaultCodeView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    btnLiveView.setOnClickListener(null);
    btnLiveView = null;
    btnNewsView.setOnClickListener(null);
    btnNewsView = null;
    btnFinanceView.setOnClickListener(null);
    btnFinanceView = null;
    newLayoutView.setOnClickListener(null);
    newLayoutView = null;
    btnLeaseView.setOnClickListener(null);
    btnLeaseView = null;
    btnUsedcarView.setOnClickListener(null);
    btnUsedcarView = null;
    btnWantedView.setOnClickListener(null);
    btnWantedView = null;
    btnGoodsView.setOnClickListener(null);
    btnGoodsView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnRecruitView.setOnClickListener(null);
    btnRecruitView = null;
    btnSupportView.setOnClickListener(null);
    btnSupportView = null;
    btnUsedcarBuyView.setOnClickListener(null);
    btnUsedcarBuyView = null;
  }
}
