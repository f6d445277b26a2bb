/*
 * Connects three quick-entry views in a home banner row to the holder's onClick_quick handler, and
 * removes that link again on unbind. The constructor finds each view by id and throws if the
 * layout lacks it. It keeps the view in a field and sets a debouncing click listener that passes
 * the clicked view on. unbind may run only once: it clears the target, detaches each listener and
 * drops each view reference.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class HomeMainBannerHolder_ViewBinding implements Unbinder {
  private HomeMainBannerHolder target;

  /**
   * These are kept only so that unbind can detach the listeners it set.
   */
  private View quickBorrowView;
  private View quickMallView;
  private View quickBuyView;

  @UiThread
  public HomeMainBannerHolder_ViewBinding(final HomeMainBannerHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quick_borrow, "method 'onClick_quick'");
    quickBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method with the clicked view, so the view is the
        // handler's only way to tell the entries apart.
        target.onClick_quick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick_mall, "method 'onClick_quick'");
    quickMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_quick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick_buy, "method 'onClick_quick'");
    quickBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_quick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    quickBorrowView.setOnClickListener(null);
    quickBorrowView = null;
    quickMallView.setOnClickListener(null);
    quickMallView = null;
    quickBuyView.setOnClickListener(null);
    quickBuyView = null;
  }
}
