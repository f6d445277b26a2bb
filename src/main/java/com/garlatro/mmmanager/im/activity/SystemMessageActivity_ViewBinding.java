/*
 * Connects SystemMessageActivity.recyclerView to the activity_system_recycler view and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if the view is absent or of another type. unbind may run only once,
 * because target is nulled and a second call throws IllegalStateException.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_system_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
