/*
 * Ties AllOrderFragment to its layout: the constructor stores the list view in the fragment's
 * field, and unbind clears it, once per binding.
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
 * Binds AllOrderFragment's views (the form ButterKnife 8 generates for it).
 */
public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  @UiThread
  public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
    this.target = target;

    // Fails at bind time when the layout lacks this id or the view there is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
