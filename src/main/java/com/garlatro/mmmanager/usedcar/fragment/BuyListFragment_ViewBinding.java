/*
 * Connects BuyListFragment's list, filter tag row, filter flow panel and empty placeholder to the
 * inflated layout. It sends taps on the five filter headers to the fragment's single onClick. The
 * header views are not fragment fields; they are kept only here so unbind can remove their
 * listeners.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds BuyListFragment's @BindView fields and sends the clicks of its @OnClick ids to their
 * handlers (the form ButterKnife 8 generates for it).
 */
public class BuyListFragment_ViewBinding implements Unbinder {
  private BuyListFragment target;

  private View view_tv_filter_address;
  private View view_tv_filter_type;
  private View view_tv_filter_brand;
  private View view_tv_filter_other;
  private View view_tv_filter_sort;

  /**
   * source is the fragment's inflated root. Each lookup throws IllegalStateException if the id is
   * missing or belongs to another view class, so every one of these ids has to exist in the
   * fragment's layout.
   */
  @UiThread
  public BuyListFragment_ViewBinding(final BuyListFragment target, View source) {
    this.target = target;

    // The list's id is mFilterContentView while the field is recyclerView; renaming either side
    // breaks this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'recyclerView'", XRecyclerView.class);
    target.filter_tags = Utils.findRequiredViewAsType(source, R.id.filter_tags, "field 'filter_tags'", FilterTagsLayout.class);
    target.filterFlowLayout = Utils.findRequiredViewAsType(source, R.id.filterFlowLayout, "field 'filterFlowLayout'", FilterFlowLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmpty'", LinearLayout.class);
    // Each header tap goes through a debouncing listener, so repeated quick taps reach onClick
    // once.
    view_tv_filter_address = Utils.findRequiredView(source, R.id.tv_filter_address, "method 'onClick'");
    view_tv_filter_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_filter_type = Utils.findRequiredView(source, R.id.tv_filter_type, "method 'onClick'");
    view_tv_filter_type.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_filter_brand = Utils.findRequiredView(source, R.id.tv_filter_brand, "method 'onClick'");
    view_tv_filter_brand.setOnClickListener(new DebouncingOnClickListener() {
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
    view_tv_filter_sort = Utils.findRequiredView(source, R.id.tv_filter_sort, "method 'onClick'");
    view_tv_filter_sort.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind per binding object: target is checked and cleared first, so a repeat call
    // throws IllegalStateException.
    BuyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filter_tags = null;
    target.filterFlowLayout = null;
    target.mEmpty = null;

    // Clearing the listeners lets the header views release the fragment their listeners captured.
    view_tv_filter_address.setOnClickListener(null);
    view_tv_filter_address = null;

    view_tv_filter_type.setOnClickListener(null);
    view_tv_filter_type = null;

    view_tv_filter_brand.setOnClickListener(null);
    view_tv_filter_brand = null;

    view_tv_filter_other.setOnClickListener(null);
    view_tv_filter_other = null;

    view_tv_filter_sort.setOnClickListener(null);
    view_tv_filter_sort = null;
  }
}
