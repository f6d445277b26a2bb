/*
 * Connects the password login screen to its views. The two-argument constructor stores the account
 * and password fields and the login button in the activity. It routes clicks on three views to the
 * activity's onClick, keeping those views privately so unbind can detach them. unbind may run only
 * once and leaves the activity's fields null.
 */
package com.garlatro.mmmanager.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds PasswordLoginActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the bindings as gone.
   */
  private PasswordLoginActivity target;

  private View viewBtnLogin;

  private View viewTvForgetPassword;

  private View viewBtnRegister;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // The text fields need no listener, so findRequiredViewAsType finds and casts them in one
    // step. It throws if either id is missing or the type is not EditText.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forget-password view is only clicked, never stored in the activity, so it is not cast
    // and may be any View.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Calling unbind twice throws here rather than failing on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_password = null;
    target.btn_login = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
