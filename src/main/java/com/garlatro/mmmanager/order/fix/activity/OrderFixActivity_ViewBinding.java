/*
 * Connects OrderFixActivity's commonTitleView field to a layout view and disconnects it again. The
 * constructor stores the target and sets that field from source under R.id.titleView. unbind nulls
 * both the field and the stored target.
 */
package com.garlatro.mmmanager.order.fix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderFixActivity_ViewBinding<T extends OrderFixActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFixActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleView = null;

    this.target = null;
  }
}
