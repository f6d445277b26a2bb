/*
 * Connects the registration screen to its views. The two-argument constructor stores three text
 * fields and two buttons in the activity. It sends clicks on the two buttons and on the rule view
 * to the activity's single onClick, and keeps those three clicked views privately for unbind.
 * unbind reverses all of it once: it nulls the fields and removes the listeners.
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
 * Binds RegisterActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so that a repeated unbind is detected.
   */
  private RegisterActivity target;

  private View viewBtnGetMessage;

  private View viewBtnRegister;

  private View viewBtnRule;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks up ids in the whole window, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each of these three lookups throws IllegalStateException when its id is missing or the view
    // is not an EditText.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_message, "field 'btn_get_message' and method 'onClick'");
    target.btn_get_message = Utils.castView(view, R.id.btn_get_message, "field 'btn_get_message'", Button.class);
    viewBtnGetMessage = view;
    // The three listeners all call the same onClick, which tells the sources apart by the clicked
    // view. Clicks that follow too quickly after an earlier click are dropped by the debouncing
    // base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rule view gets a listener but no activity field, so viewBtnRule is unbind's only way to
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_rule, "method 'onClick'");
    viewBtnRule = view;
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
    RegisterActivity target = this.target;
    // A second unbind stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_message = null;
    target.et_password = null;
    target.btn_get_message = null;
    target.btn_register = null;

    // Removing the listeners lets the views drop the anonymous classes that reference the
    // activity.
    viewBtnGetMessage.setOnClickListener(null);
    viewBtnGetMessage = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnRule.setOnClickListener(null);
    viewBtnRule = null;
  }
}
