/*
 * Connects a DisplayType13Holder to its row. After the base binding fills the shared fields, it
 * looks up the PickContactLayout by id and stores it in the holder. Unbind clears that field
 * before calling the base unbind.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;

public class DisplayType13Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
  private DisplayType13Holder target;

  @UiThread
  public DisplayType13Holder_ViewBinding(DisplayType13Holder target, View source) {
    super(target, source);

    this.target = target;

    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
  }

  @Override
  public void unbind() {
    DisplayType13Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickContactLayout = null;

    super.unbind();
  }
}
