/*
 * Connects a LoginActivity to its layout. It looks up the title view, both input fields and the
 * two action buttons and assigns them to the activity's fields, then routes clicks on the code,
 * confirm, protocol, WeChat and QQ buttons to the activity's onClick. The clickable views are kept
 * here so that unbind can later detach their listeners and drop every reference.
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
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View codeButtonView;

  private View confirmButtonView;

  private View protocolButtonView;

  private View weixinButtonView;

  private View qqButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has the wrong type, so a layout change surfaces here at bind time.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    codeButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The protocol, WeChat and QQ views are only click targets; no field of the activity holds
    // them.
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onClick'");
    protocolButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onClick'");
    weixinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onClick'");
    qqButtonView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means any use of the bound views after unbind meets null.
    target.mCommonTitleView = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mBtnConfirm = null;

    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    protocolButtonView.setOnClickListener(null);
    protocolButtonView = null;
    weixinButtonView.setOnClickListener(null);
    weixinButtonView = null;
    qqButtonView.setOnClickListener(null);
    qqButtonView = null;
  }
}
