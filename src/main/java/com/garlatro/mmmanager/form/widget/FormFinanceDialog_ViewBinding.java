/*
 * Wires the OK button in a FormFinanceDialog view to the dialog's onClick method, and removes that
 * wiring on unbind.
 */
package com.garlatro.mmmanager.form.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class FormFinanceDialog_ViewBinding implements Unbinder {
  private FormFinanceDialog target;

  private View okButton;

  @UiThread
  public FormFinanceDialog_ViewBinding(final FormFinanceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_ok view; the string describes this binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okButton = view;
    // ButterKnife's debouncing listener drops clicks that follow the first one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Calling unbind a second time throws.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
