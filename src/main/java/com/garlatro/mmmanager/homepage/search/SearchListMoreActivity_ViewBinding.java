/*
 * Binds SearchListMoreActivity's title view and recycler view fields to views found by id, and
 * clears them again on unbind.
 */
package com.garlatro.mmmanager.homepage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class SearchListMoreActivity_ViewBinding implements Unbinder {
  private SearchListMoreActivity target;

  @UiThread
  public SearchListMoreActivity_ViewBinding(SearchListMoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListMoreActivity_ViewBinding(SearchListMoreActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListMoreActivity target = this.target;
    // A second unbind throws instead of running twice; the target reference is dropped first so
    // the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.xRecyclerView = null;
  }
}
