/*
 * Attaches the num TextView to an UpperBillingMonthOrYearHolder and clears it on unbind.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UpperBillingMonthOrYearHolder_ViewBinding implements Unbinder {
  private UpperBillingMonthOrYearHolder target;

  @UiThread
  public UpperBillingMonthOrYearHolder_ViewBinding(UpperBillingMonthOrYearHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout lacks the id or the view found there is not a
    // TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingMonthOrYearHolder target = this.target;
    // A second call to unbind throws rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
  }
}
