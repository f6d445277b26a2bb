// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects mXRecyclerView in the fragment to the view with id xRecyclerView, and disconnects it on
 * unbind.
 */
public class DeviceHistorySellFragment_ViewBinding implements Unbinder {
  private DeviceHistorySellFragment target;

  @UiThread
  public DeviceHistorySellFragment_ViewBinding(DeviceHistorySellFragment target, View source) {
    this.target = target;

    // The XRecyclerView.class argument makes the lookup check the view's type before the
    // assignment.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceHistorySellFragment target = this.target;
    // A null target means unbind already ran once; this binding supports only one unbind per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
  }
}
