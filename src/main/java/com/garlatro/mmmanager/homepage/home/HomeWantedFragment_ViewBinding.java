/*
 * Butter Knife binding that fills HomeWantedFragment's rv field from the inflated view and clears
 * it again on unbind.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.HomeRecyclerView;

public class HomeWantedFragment_ViewBinding implements Unbinder {
  private HomeWantedFragment target;

  @UiThread
  public HomeWantedFragment_ViewBinding(HomeWantedFragment target, View source) {
    this.target = target;

    // This throws if the layout has no view with id rv that can be used as a HomeRecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", HomeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWantedFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
