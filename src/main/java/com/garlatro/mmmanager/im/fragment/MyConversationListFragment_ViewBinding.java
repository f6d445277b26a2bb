/*
 * Looks up the fragment's recycler view and title text view by resource id in a root view, assigns
 * them to the fragment's fields, and nulls both fields again on unbind.
 */
package com.garlatro.mmmanager.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyConversationListFragment_ViewBinding implements Unbinder {
  private MyConversationListFragment target;

  @UiThread
  public MyConversationListFragment_ViewBinding(MyConversationListFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_myconversationlist_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.fragment_myconversationlist_titleview, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConversationListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
