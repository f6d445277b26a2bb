/*
 * Binds the device dialog's recycler view and empty layout to its fields and routes the cancel
 * button to onCancelClick; unbind reverses this, and a second call to unbind throws.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class BottomSelectDeviceDialog_ViewBinding implements Unbinder {
  private BottomSelectDeviceDialog target;

  /**
   * Kept so that unbind can remove the cancel button's click listener.
   */
  private View btnCancelView;

  @UiThread
  public BottomSelectDeviceDialog_ViewBinding(final BottomSelectDeviceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    btnCancelView = view;
    // The debouncing listener filters rapid repeat clicks before it calls onCancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectDeviceDialog target = this.target;
    // Nulling target marks the binding as cleared, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.llEmpty = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
