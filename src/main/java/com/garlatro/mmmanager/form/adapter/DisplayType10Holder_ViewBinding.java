/*
 * Connects a DisplayType10Holder to its row. After the base binding fills the shared fields, it
 * looks up iv_center and routes clicks on title_layout to the holder's onClick. The title_layout
 * view is kept so that unbind can remove that listener, clear the field and then hand over to the
 * base unbind.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayType10Holder_ViewBinding extends DisplayBaseHolder_ViewBinding {
  private DisplayType10Holder target;

  private View titleLayout;

  @UiThread
  public DisplayType10Holder_ViewBinding(final DisplayType10Holder target, View source) {
    super(target, source);

    this.target = target;

    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_layout, "method 'onClick'");
    titleLayout = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DisplayType10Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_center = null;

    titleLayout.setOnClickListener(null);
    titleLayout = null;

    super.unbind();
  }
}
