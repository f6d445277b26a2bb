/*
 * Binds the fix order list fragment's ListView from the root view it is given, and clears it on
 * unbind, which may be called only once.
 */
package com.garlatro.mmmanager.order.fix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class OrderFixListFragment_ViewBinding implements Unbinder {
  private OrderFixListFragment target;

  /**
   * Only the two-argument constructor exists, so the caller must supply the root view to search.
   */
  @UiThread
  public OrderFixListFragment_ViewBinding(OrderFixListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or not a ListView.
    target.order_fix_list_fragment_listView = Utils.findRequiredViewAsType(source, R.id.order_fix_list_fragment_listView, "field 'order_fix_list_fragment_listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFixListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_fix_list_fragment_listView = null;
  }
}
