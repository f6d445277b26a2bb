/*
 * Connects the query screen's fields and clicks to its views. The one-argument constructor
 * searches the window's decor view. The two-argument one binds the two text fields, the submit
 * TextView and the brand row, and routes both clicks to onCLick through debouncing listeners.
 * unbind nulls the fields and detaches both listeners, and throws if called a second time.
 */
package com.garlatro.mmmanager.faultcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class FaultCodeQueryActivity_ViewBinding implements Unbinder {
  private FaultCodeQueryActivity target;

  private View submitView;
  private View brandLayoutView;

  @UiThread
  public FaultCodeQueryActivity_ViewBinding(FaultCodeQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultCodeQueryActivity_ViewBinding(final FaultCodeQueryActivity target, View source) {
    this.target = target;

    target.faultCodeTxt = Utils.findRequiredViewAsType(source, R.id.fault_code_txt, "field 'faultCodeTxt'", EditText.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    View view;
    // The submit view is looked up once and used both as the field and as the click source, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.onSubmit, "field 'onSubmit' and method 'onCLick'");
    target.onSubmit = Utils.castView(view, R.id.onSubmit, "field 'onSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // brand_layout has no field on the activity; the view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onCLick'");
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultCodeQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faultCodeTxt = null;
    target.brandTxt = null;
    target.onSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
  }
}
