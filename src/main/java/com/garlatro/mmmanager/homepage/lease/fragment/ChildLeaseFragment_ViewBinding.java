/*
 * Connects the lease list fragment to its layout. The constructor finds the filter flow layout,
 * the result list and the tag strip in the given view tree and writes them into the fragment's
 * fields. It then sends taps on the type, address and other filter labels to the fragment's one
 * onClick. unbind undoes both steps when the views are gone, so the fragment and the views stop
 * referring to each other.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds ChildLeaseFragment's @BindView fields and sends the clicks of its @OnClick ids to their
 * handlers (the form ButterKnife 8 generates for it).
 */
public class ChildLeaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also the check that makes a second unbind fail.
   */
  private ChildLeaseFragment target;

  private View view_tv_filter_type;
  private View view_tv_filter_address;
  private View view_tv_filter_other;

  @UiThread
  public ChildLeaseFragment_ViewBinding(final ChildLeaseFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong type, so a layout change fails here and not later on a null field.
    target.filterFlowLayout = Utils.findRequiredViewAsType(source, R.id.filterFlowLayout, "field 'filterFlowLayout'", FilterFlowLayout.class);
    target.mEquList = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mEquList'", XRecyclerView.class);
    target.filter_tags = Utils.findRequiredViewAsType(source, R.id.filter_tags, "field 'filter_tags'", FilterTagsLayout.class);
    view_tv_filter_type = Utils.findRequiredView(source, R.id.tv_filter_type, "method 'onClick'");
    // All three labels share onClick, which gets the tapped view and must tell the labels apart by
    // its id; the debouncing listener swallows taps that arrive right after one it has just
    // handled.
    view_tv_filter_type.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_filter_address = Utils.findRequiredView(source, R.id.tv_filter_address, "method 'onClick'");
    view_tv_filter_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_filter_other = Utils.findRequiredView(source, R.id.tv_filter_other, "method 'onClick'");
    view_tv_filter_other.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildLeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterFlowLayout = null;
    target.mEquList = null;
    target.filter_tags = null;

    // Removing each listener drops the reference to the fragment that the view holds through the
    // anonymous listener.
    view_tv_filter_type.setOnClickListener(null);
    view_tv_filter_type = null;

    view_tv_filter_address.setOnClickListener(null);
    view_tv_filter_address = null;

    view_tv_filter_other.setOnClickListener(null);
    view_tv_filter_other = null;
  }
}
