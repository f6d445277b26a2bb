/*
 * Wires and clears the four TextView fields of BillingScreeningItemHolder. The constructor looks
 * up each view by id in the row view and casts it to TextView, and unbind nulls the same fields.
 * unbind can run only once: a second call finds target null and throws IllegalStateException.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class BillingScreeningItemHolder_ViewBinding implements Unbinder {
  private BillingScreeningItemHolder target;

  @UiThread
  public BillingScreeningItemHolder_ViewBinding(BillingScreeningItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView. The
    // quoted text names the field in that error.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.leftCenter = Utils.findRequiredViewAsType(source, R.id.left_center, "field 'leftCenter'", TextView.class);
    target.rightCenter = Utils.findRequiredViewAsType(source, R.id.right_center, "field 'rightCenter'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingScreeningItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.left = null;
    target.leftCenter = null;
    target.rightCenter = null;
    target.right = null;
  }
}
