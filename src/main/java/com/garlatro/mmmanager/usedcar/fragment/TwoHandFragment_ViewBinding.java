/*
 * Binds TwoHandFragment's pager, tab layout and parent layout to their views by id, and clears
 * them again when unbound.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecTabLayout;

public class TwoHandFragment_ViewBinding implements Unbinder {
  private TwoHandFragment target;

  @UiThread
  public TwoHandFragment_ViewBinding(TwoHandFragment target, View source) {
    this.target = target;

    // Each lookup is required: if a view is missing or has another type, binding fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MecTabLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoHandFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null, so the fragment keeps no views after it is unbound.
    target.viewPager = null;
    target.mTabLayout = null;
    target.rlParent = null;
  }
}
