/*
 * Points the holder's title field at the R.id.title view inside the row, and clears it again on
 * unbind.
 */
package com.garlatro.mmmanager.faultcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class FaultCodeBrandHolder_ViewBinding implements Unbinder {
  private FaultCodeBrandHolder target;

  @UiThread
  public FaultCodeBrandHolder_ViewBinding(FaultCodeBrandHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultCodeBrandHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
