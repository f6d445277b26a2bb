/*
 * Attaches the eight views of an item_interaction_publish row to an InteractionPublishHolder by id
 * and releases them on unbind. The constructor runs on the views of one inflated row, as create
 * does through ButterKnife.bind, and fails at once if an id is missing or a typed view has the
 * wrong class.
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

/**
 * Binds the eight row views; plain View fields use Utils.findRequiredView and typed ones use
 * Utils.findRequiredViewAsType.
 */
public class InteractionPublishHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as released.
   */
  private InteractionPublishHolder target;

  @UiThread
  public InteractionPublishHolder_ViewBinding(InteractionPublishHolder target, View source) {
    this.target = target;

    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.item_interaction_portrait, "field 'imgPortrait'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.item_interaction_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.item_interaction_time, "field 'txtTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.item_interaction_title, "field 'txtTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.item_interaction_icon, "field 'imgIcon'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.item_interaction_content, "field 'txtContent'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.item_interaction_content_layout, "field 'contentLayout'");
    target.line = Utils.findRequiredView(source, R.id.item_interaction_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionPublishHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    // Clears every field the constructor set, in the same order.
    target.imgPortrait = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtTitle = null;
    target.imgIcon = null;
    target.txtContent = null;
    target.contentLayout = null;
    target.line = null;
  }
}
