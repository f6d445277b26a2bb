/*
 * Binds the two radio buttons, the radio group and the pager of InComeOutLayActivity by id, with
 * no click handling. unbind nulls those four fields and throws if the binding was already cleared.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.NoScrollViewPager;

public class InComeOutLayActivity_ViewBinding implements Unbinder {
  private InComeOutLayActivity target;

  @UiThread
  public InComeOutLayActivity_ViewBinding(InComeOutLayActivity target) {
    // Uses the window's decor view as the search root, so all four ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeOutLayActivity_ViewBinding(InComeOutLayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.mRbInCome = Utils.findRequiredViewAsType(source, R.id.rb_in_come, "field 'mRbInCome'", RadioButton.class);
    target.mRbOutLay = Utils.findRequiredViewAsType(source, R.id.rb_out_lay, "field 'mRbOutLay'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeOutLayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second call fails at the check above.
    this.target = null;

    target.mRbInCome = null;
    target.mRbOutLay = null;
    target.mRg = null;
    target.mViewpager = null;
  }
}
