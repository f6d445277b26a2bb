/*
 * Finds the pull-to-refresh layout and the RecyclerView in a source view, by default the window's
 * decor view, and assigns them to the activity's fields. unbind nulls both fields and the stored
 * activity.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PullRefreshALoadMoreLayout;

public class InteractionActivity_ViewBinding implements Unbinder {
  private InteractionActivity activity;

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity activity, View source) {
    this.activity = activity;
    // Both lookups fail with the quoted field name when their id is absent from the source view.
    activity.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.interaction_pull_to_refresh, "field 'ptrFrameLayout'", PullRefreshALoadMoreLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.interaction_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InteractionActivity activity = this.activity;
    // Calling unbind again throws, since the first call cleared activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.ptrFrameLayout = null;
    activity.recyclerView = null;
  }
}
