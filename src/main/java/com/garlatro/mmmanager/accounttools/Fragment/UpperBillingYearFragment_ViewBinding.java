/*
 * Butter Knife binding that assigns the grid's RecyclerView to the year fragment's rv field.
 * unbind clears the field and throws if it is called twice.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UpperBillingYearFragment_ViewBinding implements Unbinder {
  private UpperBillingYearFragment target;

  @UiThread
  public UpperBillingYearFragment_ViewBinding(UpperBillingYearFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
