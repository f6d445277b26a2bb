/*
 * Connects the coupon screen's tab layout and view pager to the activity's fields. The
 * window-based constructor searches the decor view, so it must run after the content view is set.
 * No listeners are set here, so unbind only nulls the two fields, and a second unbind throws.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds MineCouponActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  @UiThread
  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type, so the layout must contain both.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponActivity target = this.target;
    // The null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
