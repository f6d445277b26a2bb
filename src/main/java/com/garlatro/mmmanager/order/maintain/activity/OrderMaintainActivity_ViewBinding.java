/*
 * Binds the title view of OrderMaintainActivity by id from a view tree, and releases it again on
 * unbind.
 */
package com.garlatro.mmmanager.order.maintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderMaintainActivity_ViewBinding<T extends OrderMaintainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderMaintainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of doing nothing. This
    // works because the target is cleared last, below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleView = null;

    this.target = null;
  }
}
