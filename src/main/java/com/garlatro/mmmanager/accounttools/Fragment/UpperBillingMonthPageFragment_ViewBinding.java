/*
 * Connects UpperBillingMonthPageFragment to its layout. The constructor finds the pager and title
 * views by id and stores them in the fragment's fields. It also gives the left, right and close
 * views debouncing click listeners that forward to the fragment's onClick. unbind reverses this
 * and may be called only once.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class UpperBillingMonthPageFragment_ViewBinding implements Unbinder {
  private UpperBillingMonthPageFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View leftView;

  private View rightView;

  private View closeView;

  @UiThread
  public UpperBillingMonthPageFragment_ViewBinding(final UpperBillingMonthPageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The left, right and close views have no fragment field, so these private references are the
    // only handles to them.
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    UpperBillingMonthPageFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the fragment afterwards.
    this.target = null;

    target.viewPager = null;
    target.title = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
    // null.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
