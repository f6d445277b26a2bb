/*
 * Looks up the activity's title view in a source view (the window's decor view by default) and
 * stores it in titleView. unbind clears that field and drops the activity reference.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity activity;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity activity, View source) {
    this.activity = activity;
    // The quoted text names the field in the error raised when the id is missing from the source
    // view.
    activity.titleView = Utils.findRequiredViewAsType(source, R.id.im_conversation_title, "field 'titleView'", CommonTitleView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ConversationActivity activity = this.activity;
    // A second unbind throws because the activity reference is already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.titleView = null;
  }
}
