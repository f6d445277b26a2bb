/*
 * Wires a JobListFragment to its layout with Butter Knife. The constructor looks up three views
 * into the fragment's fields and puts a debouncing click listener on four filter views. All four
 * call the same target.onClick, which must tell them apart by the clicked view. unbind undoes all
 * of it exactly once, and the binding cannot be used afterwards.
 */
package com.garlatro.mmmanager.Jobabout.job.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;

public class JobListFragment_ViewBinding implements Unbinder {
  private JobListFragment target;

  /**
   * The four clicked views are kept only so that unbind can detach their listeners.
   */
  private View viewFilterType;

  private View viewFilterAddress;

  private View viewFilterOther;

  private View viewFilterExperience;

  @UiThread
  public JobListFragment_ViewBinding(final JobListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type, so a layout change shows up here at bind time.
    target.filterFlowLayout = Utils.findRequiredViewAsType(source, R.id.filterFlowLayout, "field 'filterFlowLayout'", FilterFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'recyclerView'", XRecyclerView.class);
    target.tvawe = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'tvawe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_type, "method 'onClick'");
    viewFilterType = view;
    // The debouncing listener ignores clicks after the first until the main thread re-enables it,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_address, "method 'onClick'");
    viewFilterAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_other, "method 'onClick'");
    viewFilterOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_experience, "method 'onClick'");
    viewFilterExperience = view;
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
    JobListFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterFlowLayout = null;
    target.recyclerView = null;
    target.tvawe = null;

    viewFilterType.setOnClickListener(null);
    viewFilterType = null;
    viewFilterAddress.setOnClickListener(null);
    viewFilterAddress = null;
    viewFilterOther.setOnClickListener(null);
    viewFilterOther = null;
    viewFilterExperience.setOnClickListener(null);
    viewFilterExperience = null;
  }
}
