/*
 * Butter Knife binding for MecVideoFragment: the constructor assigns the required title bar view
 * to mTitleView, and unbind nulls it and the target.
 */
package com.garlatro.mmmanager.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MecVideoFragment_ViewBinding implements Unbinder {
  private MecVideoFragment target;

  @UiThread
  public MecVideoFragment_ViewBinding(MecVideoFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MecVideoFragment target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
