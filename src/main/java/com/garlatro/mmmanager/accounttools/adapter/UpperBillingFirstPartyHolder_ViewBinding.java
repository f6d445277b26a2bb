/*
 * Attaches the row layout, the name view and the address view to an UpperBillingFirstPartyHolder,
 * and detaches them on unbind.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UpperBillingFirstPartyHolder_ViewBinding implements Unbinder {
  private UpperBillingFirstPartyHolder target;

  @UiThread
  public UpperBillingFirstPartyHolder_ViewBinding(UpperBillingFirstPartyHolder target,
      View source) {
    this.target = target;

    // The layout is taken as a plain View, while name and address must be TextViews; a missing id
    // or a wrong type raises an error naming the quoted field.
    target.layout = Utils.findRequiredView(source, R.id.upper_billing_first_party_item_layout, "field 'layout'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingFirstPartyHolder target = this.target;
    // Unbinding twice throws; the target reference is cleared before the holder fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.name = null;
    target.address = null;
  }
}
