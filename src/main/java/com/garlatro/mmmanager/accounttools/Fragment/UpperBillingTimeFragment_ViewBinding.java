/*
 * Butter Knife binding for UpperBillingTimeFragment. It looks up the pager and the three tab
 * TextViews in the inflated layout and assigns them to the fragment's fields. Each tab gets a
 * debouncing click listener that forwards to the fragment's onClick. unbind reverses every
 * assignment and listener.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.NoScrollViewPager;

public class UpperBillingTimeFragment_ViewBinding implements Unbinder {
  private UpperBillingTimeFragment target;

  /**
   * These tab views are kept so unbind can detach their listeners after the fragment's own fields
   * are cleared.
   */
  private View monthView;

  private View yearView;

  private View customView;

  @UiThread
  public UpperBillingTimeFragment_ViewBinding(final UpperBillingTimeFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", NoScrollViewPager.class);
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout lacking any tab fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onClick'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom, "field 'custom' and method 'onClick'");
    target.custom = Utils.castView(view, R.id.custom, "field 'custom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingTimeFragment target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed layout.
    target.viewPager = null;
    target.month = null;
    target.year = null;
    target.custom = null;

    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
