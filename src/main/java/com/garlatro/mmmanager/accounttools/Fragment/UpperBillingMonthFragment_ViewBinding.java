/*
 * Puts the RecyclerView from the fragment's layout into UpperBillingMonthFragment.rv; unbind
 * clears it again and throws if called twice.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UpperBillingMonthFragment_ViewBinding implements Unbinder {
  private UpperBillingMonthFragment target;

  @UiThread
  public UpperBillingMonthFragment_ViewBinding(UpperBillingMonthFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the field, so a second call finds null and throws.
    UpperBillingMonthFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
  }
}
