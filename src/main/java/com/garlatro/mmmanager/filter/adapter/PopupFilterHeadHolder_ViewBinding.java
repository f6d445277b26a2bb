/*
 * The constructor stores the row's head TextView in the holder's field; unbind nulls that field
 * and the target, and a second unbind throws.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

/**
 * Binds the header row's title (the form ButterKnife 8 generates for it).
 */
public class PopupFilterHeadHolder_ViewBinding implements Unbinder {
  private PopupFilterHeadHolder target;

  @UiThread
  public PopupFilterHeadHolder_ViewBinding(PopupFilterHeadHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks a TextView with id head, not later when the
    // holder first uses it.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFilterHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}
