/*
 * Binds the progress screen's three views (title, order id text and step list) from the activity's
 * layout, and clears all three on unbind. The constructor must run after the layout is set, and
 * unbind may run only once.
 */
package com.garlatro.mmmanager.order.fix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderFixProgressActivity_ViewBinding implements Unbinder {
  private OrderFixProgressActivity target;

  @UiThread
  public OrderFixProgressActivity_ViewBinding(OrderFixProgressActivity target) {
    // Uses the decor view as the search root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFixProgressActivity_ViewBinding(OrderFixProgressActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of another type, so all three views must exist in
    // the layout.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFixProgressActivity target = this.target;
    // Guards against a second unbind, which throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.tv_order_id = null;
    target.listView = null;
  }
}
