/*
 * Butter Knife binding for LiveListFragment: the constructor looks up the empty-text, list and
 * pull layout views by ID and assigns them to the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.garlatro.mmmanager.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PullRefreshLoadMoreLiveLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type. The quoted text names the field in
    // that error.
    target.emtpy = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emtpy'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLiveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'mLiveLayout'", PullRefreshLoadMoreLiveLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emtpy = null;
    target.mRecyclerView = null;
    target.mLiveLayout = null;
  }
}
