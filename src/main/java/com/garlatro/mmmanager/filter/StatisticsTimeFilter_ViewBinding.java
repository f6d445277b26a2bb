/*
 * Connects a StatisticsTimeFilter's layout to its onClick. The cancel, close, date and money views
 * are each looked up as required in source and given a debounced listener that forwards the
 * clicked view, so the target branches on its id. unbind clears all four listeners once and throws
 * IllegalStateException if called again.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class StatisticsTimeFilter_ViewBinding implements Unbinder {
  private StatisticsTimeFilter target;

  private View viewCancel;

  private View viewClose;

  private View viewDate;

  private View viewMoney;

  @UiThread
  public StatisticsTimeFilter_ViewBinding(final StatisticsTimeFilter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.money, "method 'onClick'");
    viewMoney = view;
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
    // No target fields are cleared here because this target has only click handlers and no bound
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;
  }
}
