/*
 * Binds FollowFragment's refresh layout, recycler view and the two empty views from the fragment's
 * inflated view, and unbind sets those fields back to null. Each lookup fails during binding if
 * the id is missing, and the first two also fail if the view has the wrong class.
 */
package com.garlatro.mmmanager.mine.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PullRefreshALoadMoreLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_follow_ptrframelayout, "field 'ptrFrameLayout'", PullRefreshALoadMoreLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_follow_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.followEmptyView = Utils.findRequiredView(source, R.id.fragment_follow_empty, "field 'followEmptyView'");
    target.fansEmptyView = Utils.findRequiredView(source, R.id.fragment_fans_empty, "field 'fansEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.recyclerView = null;
    target.followEmptyView = null;
    target.fansEmptyView = null;
  }
}
