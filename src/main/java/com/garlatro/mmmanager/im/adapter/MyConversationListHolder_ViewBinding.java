/*
 * Connects MyConversationListHolder's annotated fields to the views in its row. ButterKnife.bind
 * locates this class by its name and calls the constructor, which looks up each id and throws if a
 * view is missing or has the wrong type. unbind clears the same eight fields and may run only
 * once.
 */
package com.garlatro.mmmanager.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyConversationListHolder_ViewBinding implements Unbinder {
  private MyConversationListHolder target;

  @UiThread
  public MyConversationListHolder_ViewBinding(MyConversationListHolder target, View view) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(view,R.id.message_portrait, "field 'imgPortrait'", ImageView.class);
    target.unReadWithNum = Utils.findRequiredViewAsType(view,R.id.message_unread2, "field 'unReadWithNum'", TextView.class);
    // unRead, space and spaceToLine are looked up as plain View, matching how the holder declares
    // them.
    target.unRead = Utils.findRequiredView(view,  R.id.message_unread, "field 'unRead'");
    target.tvTitle = Utils.findRequiredViewAsType(view,R.id.message_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(view,R.id.message_content, "field 'tvContent'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(view,R.id.message_update, "field 'tvUpdate'", TextView.class);
    target.space = Utils.findRequiredView(view,R.id.message_buttom_space, "field 'space'");
    target.spaceToLine = Utils.findRequiredView(view,R.id.message_buttom_space_line, "field 'spaceToLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConversationListHolder target = this.target;
    // A second call finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.unReadWithNum = null;
    target.unRead = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvUpdate = null;
    target.space = null;
    target.spaceToLine = null;
  }
}
