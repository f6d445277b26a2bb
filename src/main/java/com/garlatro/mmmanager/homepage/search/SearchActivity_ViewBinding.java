/*
 * Connects SearchActivity to its layout. The constructor looks up the title bar, the history
 * container and the flow layout by id and stores them in the activity's fields, then routes clicks
 * on the delete button to onBtnClick. unbind nulls those fields and detaches the listener, and it
 * may run only once.
 */
package com.garlatro.mmmanager.homepage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar,
        "field 'mSearchTitleBar'", SearchTitleBar.class);
    target.mRlSearchMemory = Utils.findRequiredViewAsType(source, R.id.rl_search_memory,
        "field 'mRlSearchMemory'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout,
        "field 'mFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onBtnClick'");
    btnDeleteView = view;
    // The Butter Knife debouncing wrapper filters rapid repeat clicks before it calls onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTitleBar = null;
    target.mRlSearchMemory = null;
    target.mFlowLayout = null;

    // The listener is removed before the reference is dropped; otherwise the button would keep
    // calling into the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
