/*
 * Fills FollowHolder's seven view fields from a row view and clears them again. The constructor
 * looks up each id in the source view. Utils.findRequiredViewAsType throws if a view is missing or
 * has another type, and its message names the field. unbind sets every field back to null and may
 * run only once.
 */
package com.garlatro.mmmanager.mine.follow.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class FollowHolder_ViewBinding implements Unbinder {
  private FollowHolder target;

  @UiThread
  public FollowHolder_ViewBinding(FollowHolder target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.item_follow_portrait, "field 'imgPortrait'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.item_follow_name, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.item_follow_address, "field 'txtAddress'", TextView.class);
    target.txtPublish = Utils.findRequiredViewAsType(source, R.id.item_follow_publish, "field 'txtPublish'", TextView.class);
    target.txtConversation = Utils.findRequiredViewAsType(source, R.id.item_follow_conversation, "field 'txtConversation'", TextView.class);
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.item_follow_follow_layout, "field 'rlFollow'", RelativeLayout.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.item_follow_follow_txt, "field 'txtFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding stops holding a reference to the
    // holder.
    this.target = null;

    target.imgPortrait = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtPublish = null;
    target.txtConversation = null;
    target.rlFollow = null;
    target.txtFollow = null;
  }
}
