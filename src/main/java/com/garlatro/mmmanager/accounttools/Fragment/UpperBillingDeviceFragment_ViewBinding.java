/*
 * Connects an UpperBillingDeviceFragment to its list, empty view and ok button, and sends taps on
 * ok and close to the fragment's onClick. unbind clears those fields and detaches both listeners;
 * calling it a second time throws.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class UpperBillingDeviceFragment_ViewBinding implements Unbinder {
  private UpperBillingDeviceFragment target;

  private View okView;

  private View closeView;

  @UiThread
  public UpperBillingDeviceFragment_ViewBinding(final UpperBillingDeviceFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Ok is both a field and a click target, so it is found once as a plain View, cast into the
    // field and given a listener.
    okView = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(okView, R.id.ok, "field 'ok'", TextView.class);
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close has no field in the fragment; only its listener is set, so the reference is kept here
    // for unbind.
    closeView = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperBillingDeviceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
    target.llEmpty = null;
    target.ok = null;

    // Both listeners are removed before the view references are dropped, so neither view keeps a
    // path back to the fragment.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
