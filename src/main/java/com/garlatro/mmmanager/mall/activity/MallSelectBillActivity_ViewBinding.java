/*
 * Looks up the invoice screen's views by id under the given root and stores each one in the
 * matching field of a MallSelectBillActivity, and clears them again on unbind. No listeners are
 * attached here, because the activity registers its own in onCreate after binding.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

/**
 * Writes the target's package-visible fields directly. T lets a subclass of the activity be bound
 * too.
 */
public class MallSelectBillActivity_ViewBinding<T extends MallSelectBillActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing from the layout or the
   * view has a different type than the field, so a layout mismatch fails at bind time.
   */
  @UiThread
  public MallSelectBillActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mallTitle = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitle'", MallTitleView.class);
    target.edtBillInfo = Utils.findRequiredViewAsType(source, R.id.edtBillInfo, "field 'edtBillInfo'", EditText.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.groupType, "field 'groupType'", RadioGroup.class);
    target.radioNoBill = Utils.findRequiredViewAsType(source, R.id.radioNoBill, "field 'radioNoBill'", RadioButton.class);
    target.radioCommon = Utils.findRequiredViewAsType(source, R.id.radioCommon, "field 'radioCommon'", RadioButton.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'groupTitle'", RadioGroup.class);
    target.radioPersonage = Utils.findRequiredViewAsType(source, R.id.radioPersonage, "field 'radioPersonage'", RadioButton.class);
    target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radioCompany, "field 'radioCompany'", RadioButton.class);
    target.layBillChild = Utils.findRequiredViewAsType(source, R.id.lay_bill_child, "field 'layBillChild'", LinearLayout.class);
    target.btnBillConfirm = Utils.findRequiredViewAsType(source, R.id.btn_bill_confirm, "field 'btnBillConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallTitle = null;
    target.edtBillInfo = null;
    target.groupType = null;
    target.radioNoBill = null;
    target.radioCommon = null;
    target.groupTitle = null;
    target.radioPersonage = null;
    target.radioCompany = null;
    target.layBillChild = null;
    target.btnBillConfirm = null;

    // Nulled last, after the fields are cleared, so a repeated unbind call throws.
    this.target = null;
  }
}
