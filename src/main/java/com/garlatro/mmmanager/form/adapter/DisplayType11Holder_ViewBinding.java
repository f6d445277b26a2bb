/*
 * Connects a DisplayType11Holder to its row. The base binding fills the shared fields, and then
 * tv_content is looked up again as an EditText, so the holder's content and editContent fields
 * refer to the same view. Unbind clears editContent before calling the base unbind.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType11Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
  private DisplayType11Holder target;

  @UiThread
  public DisplayType11Holder_ViewBinding(DisplayType11Holder target, View source) {
    super(target, source);

    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    DisplayType11Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    super.unbind();
  }
}
