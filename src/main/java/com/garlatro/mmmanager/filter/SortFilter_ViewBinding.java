/*
 * Connects SortFilter to its layout with ButterKnife, filling rv, bg and sortFilterLayout and
 * sending clicks on bg to SortFilter.onClick through a debouncing listener. unbind clears the
 * fields and that listener, and it throws if called twice.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SortFilter_ViewBinding implements Unbinder {
  private SortFilter target;

  private View viewBg;

  @UiThread
  public SortFilter_ViewBinding(final SortFilter target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
        RecyclerView.class);
    // One lookup serves both uses: the same view fills the bg field and receives the click
    // listener.
    viewBg = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onClick'");
    target.bg = viewBg;
    viewBg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sortFilterLayout = Utils.findRequiredView(source, R.id.sort_filter_layout, "field 'sortFilterLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.bg = null;
    target.sortFilterLayout = null;

    // The kept reference lets the listener be removed after target.bg has already been cleared.
    viewBg.setOnClickListener(null);
    viewBg = null;
  }
}
