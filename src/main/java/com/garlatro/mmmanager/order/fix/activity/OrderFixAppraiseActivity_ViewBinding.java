// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.order.fix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the activity's title view field from its layout, and clears it on unbind so the activity
 * keeps no view afterwards.
 */
public class OrderFixAppraiseActivity_ViewBinding implements Unbinder {
  private OrderFixAppraiseActivity target;

  @UiThread
  public OrderFixAppraiseActivity_ViewBinding(OrderFixAppraiseActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFixAppraiseActivity_ViewBinding(OrderFixAppraiseActivity target, View source) {
    this.target = target;

    // Throws if R.id.titleView is missing or not a CommonTitleView, so the layout must contain it.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFixAppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.commonTitleView = null;
  }
}
