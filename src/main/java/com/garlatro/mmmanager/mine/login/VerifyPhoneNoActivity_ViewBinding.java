/*
 * Binds the six views of VerifyPhoneNoActivity's layout into the activity's fields and routes
 * clicks on the code, agreement and confirm buttons to btnClick. The three clicked views are kept
 * in fields so unbind can detach their listeners. unbind then nulls the activity's view fields and
 * can succeed only once per binding.
 */
package com.garlatro.mmmanager.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class VerifyPhoneNoActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNoActivity target;

  private View view2131296578;

  private View view2131296504;

  private View view2131296509;

  @UiThread
  public VerifyPhoneNoActivity_ViewBinding(VerifyPhoneNoActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNoActivity_ViewBinding(final VerifyPhoneNoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the view is absent or of the wrong
    // type, so the layout and the field types must agree.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'btnClick'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    view2131296578 = view;
    // A debounced listener, so taps that follow one another too quickly may not all reach
    // btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol, "field 'mBtnProtocol' and method 'btnClick'");
    target.mBtnProtocol = Utils.castView(view, R.id.btn_protocol, "field 'mBtnProtocol'", TextView.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'btnClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneNoActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleView = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mBtnProtocol = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reach it through them.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
