/*
 * Wires a StatisticsDeviceFilter to its inflated layout. The constructor looks up the flow layout
 * and the ok and close views in source, stores the flow layout on the target, and routes clicks on
 * ok and close to the target's single onClick(View). unbind undoes this once, clearing the field
 * and both listeners.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

public class StatisticsDeviceFilter_ViewBinding implements Unbinder {
  private StatisticsDeviceFilter target;

  private View viewOk;

  private View viewClose;

  @UiThread
  public StatisticsDeviceFilter_ViewBinding(final StatisticsDeviceFilter target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    viewOk = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps on ok
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Close uses the same debounced path and the same onClick method, so the target tells the two
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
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
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind hits the null check and throws IllegalStateException.
    StatisticsDeviceFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
