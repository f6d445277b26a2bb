/*
 * Ties OilFragment to its layout: the constructor stores the list view in the fragment's field,
 * and unbind clears it, once per binding.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds OilFragment's views (the form ButterKnife 8 generates for it).
 */
public class OilFragment_ViewBinding implements Unbinder {
  private OilFragment target;

  @UiThread
  public OilFragment_ViewBinding(final OilFragment target, View source) {
    this.target = target;

    // Uses the same view id as FilterFragment's binding; a layout without it, or with another view
    // type there, fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
