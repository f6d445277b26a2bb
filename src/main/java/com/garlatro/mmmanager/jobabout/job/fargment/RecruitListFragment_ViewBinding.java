/*
 * Connects a RecruitListFragment to its inflated layout. The constructor assigns three of the
 * fragment's view fields from the source view and sends clicks on four filter tabs to the
 * fragment's onClick. It keeps each of those tab views so unbind can detach its listener. unbind
 * clears all of this and may run only once per binding.
 */
package com.garlatro.mmmanager.jobabout.job.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;

public class RecruitListFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor; unbind nulls it, and a null value marks this binding as already
   * cleared.
   */
  private RecruitListFragment target;

  private View viewFilterType;

  private View viewFilterAddress;

  private View viewFilterExperience;

  private View viewFilterOther;

  @UiThread
  public RecruitListFragment_ViewBinding(final RecruitListFragment target, View source) {
    this.target = target;

    View view;
    // Fields are assigned before any listener is attached, so all three are already set when a
    // click first reaches target.onClick.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'recyclerView'", XRecyclerView.class);
    target.filterFlowLayout = Utils.findRequiredViewAsType(source, R.id.filterFlowLayout, "field 'filterFlowLayout'", FilterFlowLayout.class);
    target.filter_tags = Utils.findRequiredViewAsType(source, R.id.filter_tags, "field 'filter_tags'", FilterTagsLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_type, "method 'onClick'");
    viewFilterType = view;
    // All four tabs share one handler, so target.onClick must branch on the id of v, for example
    // tv_filter_type versus tv_filter_address.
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
    view = Utils.findRequiredView(source, R.id.tv_filter_experience, "method 'onClick'");
    viewFilterExperience = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitListFragment target = this.target;
    // The first unbind nulls this.target, so a second call throws here; the local copy keeps the
    // fragment usable for the rest of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterFlowLayout = null;
    target.filter_tags = null;

    // Each anonymous listener captures target, so clearing it stops a view that outlives the
    // binding from calling into the fragment.
    viewFilterType.setOnClickListener(null);
    viewFilterType = null;
    viewFilterAddress.setOnClickListener(null);
    viewFilterAddress = null;
    viewFilterExperience.setOnClickListener(null);
    viewFilterExperience = null;
    viewFilterOther.setOnClickListener(null);
    viewFilterOther = null;
  }
}
