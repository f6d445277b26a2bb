/*
 * Connects SystemMessageHolder's four annotated text fields to their views. The constructor,
 * reached through ButterKnife.bind, looks up each required id as a TextView and throws if any is
 * missing, and unbind clears the fields once.
 */
package com.garlatro.mmmanager.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SystemMessageHolder_ViewBinding implements Unbinder {
  private SystemMessageHolder target;

  @UiThread
  public SystemMessageHolder_ViewBinding(SystemMessageHolder target, View view) {
    this.target = target;

    target.updateTime = Utils.findRequiredViewAsType(view,R.id.item_system_message_update, "field 'updateTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(view,R.id.item_system_message_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(view,R.id.item_system_message_content, "field 'content'", TextView.class);
    target.cause = Utils.findRequiredViewAsType(view,R.id.item_system_message_cause, "field 'cause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageHolder target = this.target;
    // Calling unbind again after target is cleared throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateTime = null;
    target.title = null;
    target.content = null;
    target.cause = null;
  }
}
