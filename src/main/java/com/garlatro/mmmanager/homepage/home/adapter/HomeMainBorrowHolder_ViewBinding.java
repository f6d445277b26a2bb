/*
 * Fills the four text view fields of a HomeMainBorrowHolder from a row view and clears them on
 * unbind. Each lookup throws if the id is missing or the view is not a TextView, so a layout
 * without one of the four ids fails at bind time.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class HomeMainBorrowHolder_ViewBinding implements Unbinder {
  private HomeMainBorrowHolder target;

  @UiThread
  public HomeMainBorrowHolder_ViewBinding(HomeMainBorrowHolder target, View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_type'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_item_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_keepTime = Utils.findRequiredViewAsType(source, R.id.tv_item_keepTime, "field 'tv_keepTime'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_item_location, "field 'tv_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. A second unbind finds
    // null and throws.
    HomeMainBorrowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_startTime = null;
    target.tv_keepTime = null;
    target.tv_location = null;
  }
}
