/*
 * Connects the eight view fields of AccountFragment to views in its layout and releases them
 * again. The constructor looks up each id in source, checks the view's type and writes it into the
 * target's field; unbind clears the same fields and may run only once per binding.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message, so the layout and the fields must stay in step.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    target.mBtnIncome = Utils.findRequiredViewAsType(source, R.id.btn_income, "field 'mBtnIncome'", ImageView.class);
    target.mBtnOutlay = Utils.findRequiredViewAsType(source, R.id.btn_outlay, "field 'mBtnOutlay'", ImageView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.btnAddDevice = Utils.findRequiredViewAsType(source, R.id.btn_add_device, "field 'btnAddDevice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these fields until a new binding is made.
    target.mXRecyclerView = null;
    target.mBtnEdit = null;
    target.mLlHint = null;
    target.mBtnIncome = null;
    target.mBtnOutlay = null;
    target.mTvDay = null;
    target.mTvEmpty = null;
    target.btnAddDevice = null;
  }
}
