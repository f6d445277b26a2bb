/*
 * Binds AdjustPriceKeyboard's four view fields to their ids in the inflated layout, and routes
 * delete and confirm taps to its onClick through debounced click listeners. unbind clears those
 * fields, removes both listeners and drops its own references; a second call throws because the
 * target is already cleared.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AdjustPriceKeyboard_ViewBinding implements Unbinder {
  private AdjustPriceKeyboard target;

  private View delView;

  private View confirmView;

  @UiThread
  public AdjustPriceKeyboard_ViewBinding(AdjustPriceKeyboard target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.new_price = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'new_price'", EditText.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.old_price_layout = Utils.findRequiredView(source, R.id.old_price_layout, "field 'old_price_layout'");
    view = Utils.findRequiredView(source, R.id.del, "method 'onClick'");
    delView = view;
    // The debounced listener ignores a tap that arrives before the main thread has reset it after
    // an earlier one, so a quick double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPriceKeyboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.new_price = null;
    target.old_price = null;
    target.old_price_layout = null;

    // With the listeners removed, taps after unbind no longer reach the cleared target.
    delView.setOnClickListener(null);
    delView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
