/*
 * Looks up the title TextView of BillingScreeningTitleHolder by id when constructed and nulls it
 * on unbind. A second unbind throws IllegalStateException because target has already been cleared.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class BillingScreeningTitleHolder_ViewBinding implements Unbinder {
  private BillingScreeningTitleHolder target;

  @UiThread
  public BillingScreeningTitleHolder_ViewBinding(BillingScreeningTitleHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no TextView with the title id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingScreeningTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
