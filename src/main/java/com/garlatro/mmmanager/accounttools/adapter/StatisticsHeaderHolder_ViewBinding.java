/*
 * Fills the ten view fields of a StatisticsHeaderHolder from a root view and clears them again.
 * The constructor looks up every id in source, checking the type for TextView fields and taking a
 * plain View for the layout and the three bands. unbind nulls all ten fields and drops its target,
 * so it can run only once.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class StatisticsHeaderHolder_ViewBinding implements Unbinder {
  private StatisticsHeaderHolder target;

  @UiThread
  public StatisticsHeaderHolder_ViewBinding(StatisticsHeaderHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is missing from source, so the
    // layout must contain all ten ids.
    target.incomeTxt = Utils.findRequiredViewAsType(source, R.id.income_txt, "field 'incomeTxt'", TextView.class);
    target.spendingTxt = Utils.findRequiredViewAsType(source, R.id.spending_txt, "field 'spendingTxt'", TextView.class);
    target.maoriTxt = Utils.findRequiredViewAsType(source, R.id.maori_txt, "field 'maoriTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.layout = Utils.findRequiredView(source, R.id.statistics_head_layout, "field 'layout'");
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.btn_all_bill = Utils.findRequiredViewAsType(source, R.id.btn_all_bill, "field 'btn_all_bill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsHeaderHolder target = this.target;
    // A second unbind finds a null target and throws rather than clearing an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeTxt = null;
    target.spendingTxt = null;
    target.maoriTxt = null;
    target.timeTxt = null;
    target.layout = null;
    target.tvBillNo = null;
    target.top = null;
    target.center = null;
    target.bottom = null;
    target.btn_all_bill = null;
  }
}
