/*
 * Connects a StatisticsFragment to the views inside its root view and sends clicks on its four
 * filter rows to the fragment's single onClick. The constructor fills the fragment's fields and
 * registers the click listeners. It keeps each clickable row in a field so that unbind can later
 * detach its listener and clear every reference it set.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the fragment itself has no field for
   * this row.
   */
  private View timeLayout;

  private View deviceLayout;

  private View firstPartyLayout;

  private View typeLayout;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or has the wrong type, and
    // the quoted text names the member in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
    target.filterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.deviceTxt = Utils.findRequiredViewAsType(source, R.id.device_txt, "field 'deviceTxt'", TextView.class);
    target.firstPartyTxt = Utils.findRequiredViewAsType(source, R.id.first_party_txt, "field 'firstPartyTxt'", TextView.class);
    timeLayout = Utils.findRequiredView(source, R.id.time_layout, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so one tap triggers at most one onClick;
    // all four rows call the same method, which tells them apart by view id.
    timeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    deviceLayout = Utils.findRequiredView(source, R.id.device_layout, "method 'onClick'");
    deviceLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    firstPartyLayout = Utils.findRequiredView(source, R.id.first_party_layout, "method 'onClick'");
    firstPartyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    typeLayout = Utils.findRequiredView(source, R.id.type_layout, "method 'onClick'");
    typeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind finds
    // null and throws instead of clearing twice.
    StatisticsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
    target.filterLayout = null;
    target.timeTxt = null;
    target.typeTxt = null;
    target.deviceTxt = null;
    target.firstPartyTxt = null;

    // Removing the listeners stops the rows from holding anonymous listeners that point back at
    // the fragment after unbinding.
    timeLayout.setOnClickListener(null);
    timeLayout = null;
    deviceLayout.setOnClickListener(null);
    deviceLayout = null;
    firstPartyLayout.setOnClickListener(null);
    firstPartyLayout = null;
    typeLayout.setOnClickListener(null);
    typeLayout = null;
  }
}
