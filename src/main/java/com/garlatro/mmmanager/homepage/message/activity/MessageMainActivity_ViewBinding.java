/*
 * Fills the message overview's title bar and list fields and forwards taps on list rows to the
 * activity's onItemClick; unbind clears both the fields and the listener.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * Binds MessageMainActivity's title and list and sends list taps to onItemClick (the form
 * ButterKnife 8 generates for it).
 */
public class MessageMainActivity_ViewBinding implements Unbinder {
  private MessageMainActivity target;

  /**
   * Kept so unbind can remove the item listener.
   */
  private View viewListView;

  @UiThread
  public MessageMainActivity_ViewBinding(MessageMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMainActivity_ViewBinding(final MessageMainActivity target, View source) {
    this.target = target;

    View view;
    // This field is looked up by R.id.titleView, while the detail screen uses R.id.commonTitleView
    // for the same field.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    // One lookup serves both the field and the listener; castView then checks the type and throws
    // IllegalStateException if the view is not a ListView.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the list, the row view, the position and the row id through unchanged; unlike the
        // filter labels in the fragments, item taps are not debounced.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.listView = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
  }
}
