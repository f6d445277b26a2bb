/*
 * Binds SettingChangePasswordActivity's six view fields and connects both edit fields to
 * isEnabledBtnEnter through text watchers. Only onTextChanged forwards; the before and after
 * callbacks do nothing. No click listeners are set here, since the activity registers them itself.
 * Each watcher and its view are kept so unbind can remove exactly those instances, and unbind
 * fails if called twice.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SettingChangePasswordActivity_ViewBinding implements Unbinder {
  private SettingChangePasswordActivity target;

  private View viewEditCode;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener removes only the
   * object that was added.
   */
  private TextWatcher viewEditCodeTextWatcher;

  private View viewEditNewPassword;

  private TextWatcher viewEditNewPasswordTextWatcher;

  @UiThread
  public SettingChangePasswordActivity_ViewBinding(SettingChangePasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingChangePasswordActivity_ViewBinding(final SettingChangePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The description names both the field and the text-change method, for the error raised if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.edit_code, "field 'mEditCode' and method 'isEnabledBtnEnter'");
    target.mEditCode = Utils.castView(view, R.id.edit_code, "field 'mEditCode'", EditText.class);
    viewEditCode = view;
    // Each edit field gets its own watcher; the cast to TextView below works because EditText is a
    // TextView subclass.
    viewEditCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.isEnabledBtnEnter(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEditCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_new_password, "field 'mEditNewPassword' and method 'isEnabledBtnEnter'");
    target.mEditNewPassword = Utils.castView(view, R.id.edit_new_password, "field 'mEditNewPassword'", EditText.class);
    viewEditNewPassword = view;
    viewEditNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.isEnabledBtnEnter(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEditNewPasswordTextWatcher);
    // These three views are only found and cast, because their listeners are attached by the
    // activity.
    target.mBtnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'mBtnCode'", Button.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mBtnShowPass = Utils.findRequiredViewAsType(source, R.id.btn_show_pass, "field 'mBtnShowPass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingChangePasswordActivity target = this.target;
    // This guard makes a repeated unbind throw, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. Each watcher is then removed from its saved view before the
    // references are dropped, so further typing no longer calls into the activity.
    target.mTvPhone = null;
    target.mEditCode = null;
    target.mEditNewPassword = null;
    target.mBtnCode = null;
    target.mBtnConfirm = null;
    target.mBtnShowPass = null;

    ((TextView) viewEditCode).removeTextChangedListener(viewEditCodeTextWatcher);
    viewEditCodeTextWatcher = null;
    viewEditCode = null;
    ((TextView) viewEditNewPassword).removeTextChangedListener(viewEditNewPasswordTextWatcher);
    viewEditNewPasswordTextWatcher = null;
    viewEditNewPassword = null;
  }
}
