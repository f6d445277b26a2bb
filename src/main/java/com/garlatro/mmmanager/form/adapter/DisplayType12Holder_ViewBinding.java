/*
 * Connects a DisplayType12Holder to its row. After the base binding fills the shared fields, it
 * looks up tv_content again as an EditText, so editContent and the base content field are the same
 * view. It also looks up the unit TextView. Unbind clears both fields before calling the base
 * unbind.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType12Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
  private DisplayType12Holder target;

  @UiThread
  public DisplayType12Holder_ViewBinding(DisplayType12Holder target, View source) {
    super(target, source);

    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'editContent'", EditText.class);
    target.tv_content_unit = Utils.findRequiredViewAsType(source, R.id.tv_content_unit, "field 'tv_content_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayType12Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.tv_content_unit = null;

    super.unbind();
  }
}
