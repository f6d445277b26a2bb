/*
 * Connects UpperBillingTimeCustomFragment to its layout. The constructor looks up thirteen views
 * by id into the fragment's fields. It gives seven views (the three presets, both date boxes, ok
 * and close) debouncing click listeners that all forward to the fragment's onClick, which switches
 * on the view id. unbind clears every field and listener and throws if run twice.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.hammerpickerview.core.WheelView;
import com.garlatro.mmmanager.R;

public class UpperBillingTimeCustomFragment_ViewBinding implements Unbinder {
  private UpperBillingTimeCustomFragment target;

  /**
   * Click views are kept here so unbind can detach their listeners after the fragment's fields are
   * nulled.
   */
  private View lastMonthView;

  private View thisMonthView;

  private View thisYearView;

  private View startDateLayoutView;

  private View endDateLayoutView;

  private View okView;

  private View closeView;

  @UiThread
  public UpperBillingTimeCustomFragment_ViewBinding(final UpperBillingTimeCustomFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.wv_left = Utils.findRequiredViewAsType(source, R.id.wv_left, "field 'wv_left'", WheelView.class);
    target.wv_middle = Utils.findRequiredViewAsType(source, R.id.wv_middle, "field 'wv_middle'", WheelView.class);
    target.wv_right = Utils.findRequiredViewAsType(source, R.id.wv_right, "field 'wv_right'", WheelView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.dateLayout = Utils.findRequiredView(source, R.id.dateLayout, "field 'dateLayout'");
    // A view that is both a field and a click target is found once. It is cast for the field and
    // kept uncast for its listener, and the description names both uses in any failure.
    view = Utils.findRequiredView(source, R.id.lastMonth, "field 'lastMonth' and method 'onClick'");
    target.lastMonth = Utils.castView(view, R.id.lastMonth, "field 'lastMonth'", TextView.class);
    lastMonthView = view;
    // Each listener forwards the clicked view itself, so onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thisMonth, "field 'thisMonth' and method 'onClick'");
    target.thisMonth = Utils.castView(view, R.id.thisMonth, "field 'thisMonth'", TextView.class);
    thisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thisYear, "field 'thisYear' and method 'onClick'");
    target.thisYear = Utils.castView(view, R.id.thisYear, "field 'thisYear'", TextView.class);
    thisYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date boxes are plain Views like dateLayout, so they are stored without castView.
    view = Utils.findRequiredView(source, R.id.startDateLayout, "field 'startDateLayout' and method 'onClick'");
    target.startDateLayout = view;
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateLayout, "field 'endDateLayout' and method 'onClick'");
    target.endDateLayout = view;
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row is only resized in initView, so it gets a field but no listener.
    target.startdateendLayout = Utils.findRequiredView(source, R.id.startdateendLayout, "field 'startdateendLayout'");
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // close has no fragment field; the fragment reaches it only through onClick.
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
    UpperBillingTimeCustomFragment target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.wv_left = null;
    target.wv_middle = null;
    target.wv_right = null;
    target.startDate = null;
    target.endDate = null;
    target.dateLayout = null;
    target.lastMonth = null;
    target.thisMonth = null;
    target.thisYear = null;
    target.startDateLayout = null;
    target.endDateLayout = null;
    target.startdateendLayout = null;
    target.ok = null;

    // Removing the listeners keeps clicks on these views from reaching the fragment once its
    // fields are null.
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
    thisYearView.setOnClickListener(null);
    thisYearView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
