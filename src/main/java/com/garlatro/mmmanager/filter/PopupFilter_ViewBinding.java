/*
 * The constructor looks up nine views of the popup and stores them in the target's fields, then
 * gives the commit and reset views one listener each. Both listeners call the same target.onClick,
 * so that method tells them apart by the view it receives. The binding keeps its own references to
 * these two views so unbind can detach their listeners; unbind then clears all nine fields.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.view.FilterIndexBar;

/**
 * Binds PopupFilter's @BindView fields and sends the clicks of its @OnClick ids (commit, reset) to
 * onClick (the form ButterKnife 8 generates for it).
 */
public class PopupFilter_ViewBinding implements Unbinder {
  private PopupFilter target;

  /**
   * Held only so unbind can remove its listener; the target has no field for it.
   */
  private View commitView;

  private View resetView;

  @UiThread
  public PopupFilter_ViewBinding(final PopupFilter target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Taken as a plain View with no type check, unlike the other fields.
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", LinearLayout.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", FilterIndexBar.class);
    target.popup_filter_selected_item1 = Utils.findRequiredViewAsType(source, R.id.popup_filter_selected_item1, "field 'popup_filter_selected_item1'", LinearLayout.class);
    target.popup_filter_selected_item2 = Utils.findRequiredViewAsType(source, R.id.popup_filter_selected_item2, "field 'popup_filter_selected_item2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_max_title = Utils.findRequiredViewAsType(source, R.id.tv_max_title, "field 'tv_max_title'", TextView.class);
    commitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
    // moved past the current one, so a rapid double tap reaches onClick once.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    resetView = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ll_bottom = null;
    target.head_layout = null;
    target.tvSideBarHint = null;
    target.indexBar = null;
    target.popup_filter_selected_item1 = null;
    target.popup_filter_selected_item2 = null;
    target.title = null;
    target.tv_max_title = null;

    // Listeners are removed before the references are nulled; reversing the order would throw a
    // NullPointerException.
    commitView.setOnClickListener(null);
    commitView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
