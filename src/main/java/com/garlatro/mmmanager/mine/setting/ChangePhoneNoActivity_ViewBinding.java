/*
 * Connects ChangePhoneNoActivity to its layout. It looks up the two input fields and two buttons
 * in a source view and stores them in the activity's fields. Clicks on both buttons go to the
 * activity's single onClick, which tells them apart by view id. unbind reverses all of this and
 * may be called only once.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ClearEditText;

public class ChangePhoneNoActivity_ViewBinding implements Unbinder {
  private ChangePhoneNoActivity target;

  /**
   * These own references to the clickable views are kept because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View btnCodeView;
  private View btnConfirmView;

  @UiThread
  public ChangePhoneNoActivity_ViewBinding(ChangePhoneNoActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNoActivity_ViewBinding(final ChangePhoneNoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the quoted field description in
    // the message.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    btnCodeView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNoActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mBtnConfirm = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
