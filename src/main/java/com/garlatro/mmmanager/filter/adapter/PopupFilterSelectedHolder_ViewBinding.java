/*
 * Fills the left, center and right TextViews of PopupFilterSelectedHolder by id from the given
 * view, and nulls them on unbind. The container field is not touched here. A second unbind throws
 * IllegalStateException because the first set target to null.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PopupFilterSelectedHolder_ViewBinding implements Unbinder {
  private PopupFilterSelectedHolder target;

  @UiThread
  public PopupFilterSelectedHolder_ViewBinding(PopupFilterSelectedHolder target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFilterSelectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.center = null;
    target.right = null;
  }
}
