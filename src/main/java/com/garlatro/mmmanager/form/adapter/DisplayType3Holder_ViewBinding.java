/*
 * Connects a DisplayType3Holder to its row. After the base binding fills the shared fields, it
 * looks up tv_content again as an EditText, so editContent and the base content field are the same
 * view. Unbind clears editContent before calling the base unbind.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType3Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
  private DisplayType3Holder target;

  @UiThread
  public DisplayType3Holder_ViewBinding(DisplayType3Holder target, View source) {
    super(target, source);

    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    DisplayType3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    super.unbind();
  }
}
