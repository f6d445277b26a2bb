/*
 * Butter Knife binding for LeasePriceSelector. The constructor finds the title and list views by
 * id, fails if either is missing or of the wrong type, and stores them in the target's fields.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class LeasePriceSelector_ViewBinding implements Unbinder {
  private LeasePriceSelector target;

  @UiThread
  public LeasePriceSelector_ViewBinding(LeasePriceSelector target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", CommonTitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeasePriceSelector target = this.target;
    // Only one unbind is allowed, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.rv = null;
  }
}
