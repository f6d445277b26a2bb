/*
 * Binds the fifteen views of one list row into the matching fields of a
 * DeviceHistoryFixFragmentAdapter.Holder and clears them again on unbind. No listeners are
 * installed here; the adapter attaches its own click handling each time it binds a row.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DeviceHistoryFixFragmentAdapter$Holder_ViewBinding<T extends DeviceHistoryFixFragmentAdapter.Holder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as already cleared and
   * rejects a second call.
   */
  protected T target;

  /**
   * Every lookup is required: if source lacks one of these ids or the view has another class,
   * construction throws and the holder is not created.
   */
  @UiThread
  public DeviceHistoryFixFragmentAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvOrderFixId = Utils.findRequiredViewAsType(source, R.id.tv_order_fix_id, "field 'mTvOrderFixId'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mImgMachineIcon = Utils.findRequiredViewAsType(source, R.id.img_machine_icon, "field 'mImgMachineIcon'", ImageView.class);
    target.mTvMachineName = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'mTvMachineName'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvMaketime = Utils.findRequiredViewAsType(source, R.id.tv_maketime, "field 'mTvMaketime'", TextView.class);
    target.mTvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'mTvMachineAddress'", TextView.class);
    target.mLlBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'mLlBody'", LinearLayout.class);
    target.mBtnCallService = Utils.findRequiredViewAsType(source, R.id.btn_call_service, "field 'mBtnCallService'", Button.class);
    target.mBtnCallEngineer = Utils.findRequiredViewAsType(source, R.id.btn_call_engineer, "field 'mBtnCallEngineer'", Button.class);
    target.mBtnDelOrder = Utils.findRequiredViewAsType(source, R.id.btn_del_order, "field 'mBtnDelOrder'", Button.class);
    target.mBtnGotoPay = Utils.findRequiredViewAsType(source, R.id.btn_goto_pay, "field 'mBtnGotoPay'", Button.class);
    target.mBtnCheckAccept = Utils.findRequiredViewAsType(source, R.id.btn_check_accept, "field 'mBtnCheckAccept'", Button.class);
    target.mBtnAppraise = Utils.findRequiredViewAsType(source, R.id.btn_appraise, "field 'mBtnAppraise'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // With no listeners to detach, unbinding only nulls the holder's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderFixId = null;
    target.mTvOrderStatus = null;
    target.mLlTitle = null;
    target.mImgMachineIcon = null;
    target.mTvMachineName = null;
    target.mTvLinkman = null;
    target.mTvMaketime = null;
    target.mTvMachineAddress = null;
    target.mLlBody = null;
    target.mBtnCallService = null;
    target.mBtnCallEngineer = null;
    target.mBtnDelOrder = null;
    target.mBtnGotoPay = null;
    target.mBtnCheckAccept = null;
    target.mBtnAppraise = null;

    // Set to null last so that a repeated unbind throws above instead of writing the nulls again.
    this.target = null;
  }
}
