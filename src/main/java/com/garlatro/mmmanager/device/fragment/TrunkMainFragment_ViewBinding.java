/*
 * Binds TrunkMainFragment's title bar, empty-list layout and recycler view by id from the inflated
 * layout, failing if any of the three is missing. No click listeners are set here, because the
 * fragment wires its own in initView. unbind nulls the three fields and throws if it is called a
 * second time.
 */
package com.garlatro.mmmanager.device.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class TrunkMainFragment_ViewBinding implements Unbinder {
  private TrunkMainFragment target;

  @UiThread
  public TrunkMainFragment_ViewBinding(TrunkMainFragment target, View source) {
    this.target = target;

    target.mTitleView =Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.ll_no_trunk =Utils.findRequiredViewAsType(source, R.id.ll_no_trunk, "field 'll_no_trunk'", LinearLayout.class);
    target.xRecyclerView =Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target itself is nulled.
    TrunkMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.ll_no_trunk = null;
    target.xRecyclerView = null;
  }
}
