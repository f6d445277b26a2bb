/*
 * Connects the nine views annotated with @BindView in MallInstalAddressActivity to their layout
 * ids when constructed, and clears them all in unbind.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallInstalAddressActivity_ViewBinding<T extends MallInstalAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MallInstalAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
    target.edtLinkman = Utils.findRequiredViewAsType(source, R.id.edt_address_linkman, "field 'edtLinkman'", EditText.class);
    target.edtLinkPhone = Utils.findRequiredViewAsType(source, R.id.edt_address_linkPhone, "field 'edtLinkPhone'", EditText.class);
    target.tvAddressSelect = Utils.findRequiredViewAsType(source, R.id.tv_address_select, "field 'tvAddressSelect'", TextView.class);
    target.edtAddressInfo = Utils.findRequiredViewAsType(source, R.id.edt_address_info, "field 'edtAddressInfo'", EditText.class);
    target.cbkDefault = Utils.findRequiredViewAsType(source, R.id.cbk_address_default, "field 'cbkDefault'", CheckBox.class);
    target.layOpenLxr = Utils.findRequiredViewAsType(source, R.id.lay_open_lxr, "field 'layOpenLxr'", LinearLayout.class);
    target.tvInsertConfirm = Utils.findRequiredViewAsType(source, R.id.tv_address_insert_confirm, "field 'tvInsertConfirm'", TextView.class);
    target.inputAddrRoot = Utils.findRequiredViewAsType(source, R.id.rel_inputaddr_root, "field 'inputAddrRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallTitleView = null;
    target.edtLinkman = null;
    target.edtLinkPhone = null;
    target.tvAddressSelect = null;
    target.edtAddressInfo = null;
    target.cbkDefault = null;
    target.layOpenLxr = null;
    target.tvInsertConfirm = null;
    target.inputAddrRoot = null;

    // Dropping target releases the activity, and it also makes any later unbind call fail.
    this.target = null;
  }
}
