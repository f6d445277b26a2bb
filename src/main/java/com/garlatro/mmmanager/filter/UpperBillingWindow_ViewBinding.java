/*
 * ButterKnife binding for UpperBillingWindow: the constructor looks up the required view R.id.vp
 * in the source view and assigns it, as a NoScrollViewPager, to viewPager; unbind clears that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.NoScrollViewPager;

public class UpperBillingWindow_ViewBinding implements Unbinder {
  private UpperBillingWindow target;

  @UiThread
  public UpperBillingWindow_ViewBinding(UpperBillingWindow target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
