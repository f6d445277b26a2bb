/*
 * Looks up the phone text view and the change button in a source view and stores them in
 * MinePhoneActivity's fields. No listeners are attached here, because the activity sets its own
 * click handler.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MinePhoneActivity_ViewBinding implements Unbinder {
  private MinePhoneActivity target;

  @UiThread
  public MinePhoneActivity_ViewBinding(MinePhoneActivity target) {
    // With no view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePhoneActivity_ViewBinding(MinePhoneActivity target, View source) {
    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mBtnChangePhone = Utils.findRequiredViewAsType(source, R.id.btn_change_phone, "field 'mBtnChangePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePhoneActivity target = this.target;
    // unbind works once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mBtnChangePhone = null;
  }
}
