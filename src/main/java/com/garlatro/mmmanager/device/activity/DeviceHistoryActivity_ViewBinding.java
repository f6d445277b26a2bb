// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.astuetz.PagerSlidingTabStrip;
import com.garlatro.mmmanager.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab strip and view pager of DeviceHistoryActivity from the layout and clears them in
 * unbind; one instance serves one bind-unbind cycle.
 */
public class DeviceHistoryActivity_ViewBinding implements Unbinder {
  private DeviceHistoryActivity target;

  @UiThread
  public DeviceHistoryActivity_ViewBinding(DeviceHistoryActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceHistoryActivity_ViewBinding(DeviceHistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.device_history_tabView, "field 'tabView'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceHistoryActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.viewPager = null;
  }
}
