/*
 * Looks up the toast's title text and its two layout containers by view id inside the given source
 * view, and assigns them to MecToastView's fields, which unbind then sets to null. Every lookup is
 * required, so a layout missing one of these ids makes construction throw.
 */
package com.garlatro.mmmanager.view.mectoast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MecToastView_ViewBinding implements Unbinder {
  private MecToastView target;

  @UiThread
  public MecToastView_ViewBinding(MecToastView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleAnimatorLayout = Utils.findRequiredView(source, R.id.titleAnimatorLayout, "field 'titleAnimatorLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MecToastView target = this.target;
    // Unbinding twice throws. After unbind, MecToastView's null checks on title and titleLayout
    // see the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleLayout = null;
    target.titleAnimatorLayout = null;
  }
}
