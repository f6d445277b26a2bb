/*
 * Binds a StatisticsTypeFilter to its layout. flowLayout and incomeType are stored on the target,
 * and incomeType, ok and close each get a debounced listener that forwards to the target's
 * onClick. incomeType is looked up once and serves both as a field, after a checked cast to
 * TextView, and as a click source. unbind clears both fields and all three listeners once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

public class StatisticsTypeFilter_ViewBinding implements Unbinder {
  private StatisticsTypeFilter target;

  private View viewIncomeType;

  private View viewOk;

  private View viewClose;

  @UiThread
  public StatisticsTypeFilter_ViewBinding(final StatisticsTypeFilter target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // If the layout lacks this id, the required lookup fails with an exception quoting the given
    // description.
    view = Utils.findRequiredView(source, R.id.incomeType, "field 'incomeType' and method 'onClick'");
    target.incomeType = Utils.castView(view, R.id.incomeType, "field 'incomeType'", TextView.class);
    viewIncomeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    viewOk = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsTypeFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup, so a second unbind throws IllegalStateException at
    // the check above.
    this.target = null;

    // After unbind the target's view fields are null, so target code must not use flowLayout or
    // incomeType until it is bound again.
    target.flowLayout = null;
    target.incomeType = null;

    viewIncomeType.setOnClickListener(null);
    viewIncomeType = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
