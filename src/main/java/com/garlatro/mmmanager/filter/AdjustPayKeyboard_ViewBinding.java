/*
 * Connects AdjustPayKeyboard's annotated view fields and click handlers to the views of its
 * inflated layout, and later disconnects them. The constructor looks up each id in source, assigns
 * the views to the target's fields, and installs click listeners that send delete and confirm to
 * onClick and the five unit rows to onCheckUnit. unbind reverses all of this, clearing the
 * target's view fields, removing every listener and dropping its own references. It may be called
 * only once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

/**
 * Keeps each clicked view so unbind can remove its listener.
 */
public class AdjustPayKeyboard_ViewBinding implements Unbinder {
  private AdjustPayKeyboard target;

  private View delView;

  private View confirmView;

  private View layoutDayView;

  private View layoutShiftView;

  private View layoutMonthView;

  private View layoutYearView;

  private View layoutNormalView;

  @UiThread
  public AdjustPayKeyboard_ViewBinding(AdjustPayKeyboard target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, naming the quoted
    // field in the message, so the layout must contain every id bound here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.edt_pay = Utils.findRequiredViewAsType(source, R.id.edt_pay, "field 'edt_pay'", EditText.class);
    target.icon_day = Utils.findRequiredViewAsType(source, R.id.icon_day, "field 'icon_day'", ImageView.class);
    target.icon_shift = Utils.findRequiredViewAsType(source, R.id.icon_shift, "field 'icon_shift'", ImageView.class);
    target.icon_month = Utils.findRequiredViewAsType(source, R.id.icon_month, "field 'icon_month'", ImageView.class);
    target.icon_year = Utils.findRequiredViewAsType(source, R.id.icon_year, "field 'icon_year'", ImageView.class);
    target.icon_normal = Utils.findRequiredViewAsType(source, R.id.icon_normal, "field 'icon_normal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.del, "method 'onClick'");
    delView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has reset it
    // after an earlier debounced tap, so a quick double tap on confirm calls onClick once.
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
    view = Utils.findRequiredView(source, R.id.layout_day, "method 'onCheckUnit'");
    layoutDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked row is cast to ViewGroup because onCheckUnit reads its child at index 1; a
        // row that is not a ViewGroup makes this cast fail.
        target.onCheckUnit(Utils.castParam(v, "doClick", 0, "onCheckUnit", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shift, "method 'onCheckUnit'");
    layoutShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckUnit(Utils.castParam(v, "doClick", 0, "onCheckUnit", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month, "method 'onCheckUnit'");
    layoutMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckUnit(Utils.castParam(v, "doClick", 0, "onCheckUnit", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_year, "method 'onCheckUnit'");
    layoutYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckUnit(Utils.castParam(v, "doClick", 0, "onCheckUnit", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_normal, "method 'onCheckUnit'");
    layoutNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckUnit(Utils.castParam(v, "doClick", 0, "onCheckUnit", 0, ViewGroup.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPayKeyboard target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the layer that touches these fields gets null.
    target.rv = null;
    target.edt_pay = null;
    target.icon_day = null;
    target.icon_shift = null;
    target.icon_month = null;
    target.icon_year = null;
    target.icon_normal = null;

    // With the listeners removed, taps after unbind no longer reach the cleared target.
    delView.setOnClickListener(null);
    delView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    layoutDayView.setOnClickListener(null);
    layoutDayView = null;
    layoutShiftView.setOnClickListener(null);
    layoutShiftView = null;
    layoutMonthView.setOnClickListener(null);
    layoutMonthView = null;
    layoutYearView.setOnClickListener(null);
    layoutYearView = null;
    layoutNormalView.setOnClickListener(null);
    layoutNormalView = null;
  }
}
