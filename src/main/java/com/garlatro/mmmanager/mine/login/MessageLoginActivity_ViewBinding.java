/*
 * Connects the SMS-code login screen to its views. The two-argument constructor finds each
 * required view in source by resource id, stores the two buttons and two text fields in the
 * activity, and sends clicks on four views to the activity's single onClick. It also keeps the
 * four clicked views in private fields, so that unbind can later remove their listeners and null
 * the activity's fields.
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
 * Binds MessageLoginActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MessageLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here tells unbind that the bindings were
   * already cleared.
   */
  private MessageLoginActivity target;

  private View viewBtnGetMessage;

  private View viewBtnLogin;

  private View viewBtnRegister;

  private View viewBtnLoginPassword;

  @UiThread
  public MessageLoginActivity_ViewBinding(MessageLoginActivity target) {
    // Searches the whole window, so this must run after setContentView, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageLoginActivity_ViewBinding(final MessageLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent;
    // castView throws the same way when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_get_message, "field 'btn_get_message' and method 'onClick'");
    target.btn_get_message = Utils.castView(view, R.id.btn_get_message, "field 'btn_get_message'", Button.class);
    viewBtnGetMessage = view;
    // Every listener forwards to the same onClick, which must tell the buttons apart by the view
    // it receives. The debouncing base ignores a click that arrives before clicks are re-enabled
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    // Only a listener is set here, with no activity field, so viewBtnRegister is unbind's only
    // reference to this button.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_password, "method 'onClick'");
    viewBtnLoginPassword = view;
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
    MessageLoginActivity target = this.target;
    // A second call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_get_message = null;
    target.btn_login = null;
    target.et_phone = null;
    target.et_message = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer point back to it.
    viewBtnGetMessage.setOnClickListener(null);
    viewBtnGetMessage = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnLoginPassword.setOnClickListener(null);
    viewBtnLoginPassword = null;
  }
}
