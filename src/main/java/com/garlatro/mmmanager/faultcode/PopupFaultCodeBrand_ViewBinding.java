/*
 * Points the popup's rv field at the XRecyclerView with id rv in the layer's view, and clears it
 * on unbind. A second unbind throws because target is already null.
 */
package com.garlatro.mmmanager.faultcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class PopupFaultCodeBrand_ViewBinding implements Unbinder {
  private PopupFaultCodeBrand target;

  @UiThread
  public PopupFaultCodeBrand_ViewBinding(PopupFaultCodeBrand target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, so the layout must
    // contain an XRecyclerView with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFaultCodeBrand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
