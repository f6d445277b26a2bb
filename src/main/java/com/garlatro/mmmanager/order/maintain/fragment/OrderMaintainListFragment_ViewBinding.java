/*
 * Binds the maintain order list fragment's ListView from the root view it is given, and clears it
 * on unbind, which may run only once.
 */
package com.garlatro.mmmanager.order.maintain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class OrderMaintainListFragment_ViewBinding implements Unbinder {
  private OrderMaintainListFragment target;

  @UiThread
  public OrderMaintainListFragment_ViewBinding(OrderMaintainListFragment target, View source) {
    this.target = target;

    // The field name differs from the layout id; the lookup goes by the id, and it throws if that
    // id is missing or not a ListView.
    target.maintain_listView = Utils.findRequiredViewAsType(source, R.id.order_maintain_list_fragment_listView, "field 'maintain_listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMaintainListFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintain_listView = null;
  }
}
