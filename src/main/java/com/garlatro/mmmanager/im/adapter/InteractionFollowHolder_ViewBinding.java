/*
 * Looks up the four row views of an InteractionFollowHolder by id inside source and assigns them
 * to its fields, and on unbind sets them all back to null. Each lookup through
 * findRequiredViewAsType fails when the id is missing or the view has another type. The target is
 * cleared on the first unbind, so a second call throws IllegalStateException.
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

public class InteractionFollowHolder_ViewBinding implements Unbinder {
  private InteractionFollowHolder target;

  @UiThread
  public InteractionFollowHolder_ViewBinding(InteractionFollowHolder target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.item_interaction_portrait, "field 'imgPortrait'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.item_interaction_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.item_interaction_time, "field 'txtTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.item_interaction_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtTitle = null;
  }
}
