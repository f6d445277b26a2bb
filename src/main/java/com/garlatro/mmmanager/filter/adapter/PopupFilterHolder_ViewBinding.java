/*
 * Looks up the layout container and the left, center and right TextViews of PopupFilterHolder by
 * id when constructed, and clears them on unbind. The container is fetched without a type check,
 * while the three cells must be TextViews. Calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PopupFilterHolder_ViewBinding implements Unbinder {
  private PopupFilterHolder target;

  @UiThread
  public PopupFilterHolder_ViewBinding(PopupFilterHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.left = null;
    target.center = null;
    target.right = null;
  }
}
