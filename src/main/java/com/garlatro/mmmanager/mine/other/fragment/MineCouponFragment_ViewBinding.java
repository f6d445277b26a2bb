/*
 * Binds the fragment's list view from a given root view and clears that binding again. Call unbind
 * at most once for each binding.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds MineCouponFragment's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MineCouponFragment_ViewBinding implements Unbinder {
  private MineCouponFragment target;

  @UiThread
  public MineCouponFragment_ViewBinding(final MineCouponFragment target, View source) {
    this.target = target;

    // This throws at bind time if the layout has no view under this id or the view is not a
    // ListView, so a broken layout fails at once and not on first use.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
