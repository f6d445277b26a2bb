/*
 * Fills the message detail screen's title bar and list fields from the activity's views, and
 * clears them again in unbind.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * Binds MessageDetailActivity's title and list (the form ButterKnife 8 generates for it).
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Searches the whole window's decor view, so it only works after setContentView has put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.commonTitleView, "field 'commonTitleView'", CommonTitleView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.listView = null;
  }
}
