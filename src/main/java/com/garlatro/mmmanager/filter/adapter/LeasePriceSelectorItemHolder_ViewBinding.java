/*
 * Fills the left, center and right TextView fields of LeasePriceSelectorItemHolder from the row
 * view by id, and nulls them again on unbind. Binding throws if any id is missing or is not a
 * TextView. unbind throws IllegalStateException when called after the bindings were already
 * cleared.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class LeasePriceSelectorItemHolder_ViewBinding implements Unbinder {
  private LeasePriceSelectorItemHolder target;

  @UiThread
  public LeasePriceSelectorItemHolder_ViewBinding(LeasePriceSelectorItemHolder target,
      View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeasePriceSelectorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the next unbind detect the repeat.
    this.target = null;

    target.left = null;
    target.center = null;
    target.right = null;
  }
}
