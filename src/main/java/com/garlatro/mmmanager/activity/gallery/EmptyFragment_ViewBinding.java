/*
 * Fills EmptyFragment's icon and text fields from the inflated view and clears them again on
 * unbind.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class EmptyFragment_ViewBinding implements Unbinder {
  private EmptyFragment target;

  @UiThread
  public EmptyFragment_ViewBinding(EmptyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_fragment_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_empty_info, "field 'tvEmptyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmptyIcon = null;
    target.tvEmptyInfo = null;
  }
}
