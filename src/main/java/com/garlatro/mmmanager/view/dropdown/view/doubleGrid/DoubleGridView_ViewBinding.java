/*
 * Binds a DoubleGridView's two grids and its confirm button by view id, and clears them again on
 * unbind. Each lookup is required, so a layout that lacks grid_top, grid_bottom or bt_confirm, or
 * holds a view of another type there, makes construction throw.
 */
package com.garlatro.mmmanager.view.dropdown.view.doubleGrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DoubleGridView_ViewBinding implements Unbinder {
  private DoubleGridView target;

  @UiThread
  public DoubleGridView_ViewBinding(DoubleGridView target) {
    // The target view is its own source, so the ids are searched within its own hierarchy.
    this(target, target);
  }

  @UiThread
  public DoubleGridView_ViewBinding(DoubleGridView target, View source) {
    this.target = target;

    target.mTopGrid = Utils.findRequiredViewAsType(source, R.id.grid_top, "field 'mTopGrid'", GridViewInScrollView.class);
    target.mBottomGrid = Utils.findRequiredViewAsType(source, R.id.grid_bottom, "field 'mBottomGrid'", GridViewInScrollView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleGridView target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopGrid = null;
    target.mBottomGrid = null;
    target.bt_confirm = null;
  }
}
