/*
 * Butter Knife binding for UpperBillingYearPageFragment. It assigns the decade pager and title
 * fields, and attaches debouncing click listeners on the left, right and close views that all call
 * the fragment's onClick. unbind clears the fields and detaches the listeners.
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

public class UpperBillingYearPageFragment_ViewBinding implements Unbinder {
  private UpperBillingYearPageFragment target;

  /**
   * The arrow and close views are not fragment fields. They are kept here only so unbind can
   * remove their listeners.
   */
  private View leftView;

  private View rightView;

  private View closeView;

  @UiThread
  public UpperBillingYearPageFragment_ViewBinding(final UpperBillingYearPageFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names only the click method because the fragment has no field for this view.
    // A missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    UpperBillingYearPageFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.title = null;

    // Detaching each listener stops a late click from reaching a fragment whose views have been
    // cleared.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
