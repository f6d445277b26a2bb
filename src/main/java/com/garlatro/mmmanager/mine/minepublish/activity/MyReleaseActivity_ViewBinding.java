/*
 * Binds the TabLayout and the ViewPager of MyReleaseActivity into its mTable and mFragmentCot
 * fields, and clears them again in unbind(). There are no listeners, so unbinding only nulls
 * fields and the target reference.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  private MyReleaseActivity target;

  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target, View source) {
    this.target = target;

    // A required lookup, so a missing lease_table or fragment_cot id, or a view of another class,
    // throws here.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.lease_table, "field 'mTable'", TabLayout.class);
    target.mFragmentCot = Utils.findRequiredViewAsType(source, R.id.fragment_cot, "field 'mFragmentCot'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseActivity target = this.target;
    // Guards against a second call; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTable = null;
    target.mFragmentCot = null;
  }
}
