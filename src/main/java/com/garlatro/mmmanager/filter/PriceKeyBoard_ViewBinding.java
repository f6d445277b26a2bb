/*
 * Connects PriceKeyBoard to its inflated layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the matching field, and sends clicks on the delete and confirm
 * buttons to PriceKeyBoard.onClick through debouncing listeners. unbind reverses this by clearing
 * the fields and both listeners, and it can run only once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PriceKeyBoard_ViewBinding implements Unbinder {
  private PriceKeyBoard target;

  /**
   * The click targets are kept so that unbind can detach their listeners.
   */
  private View viewDel;

  private View viewConfirm;

  @UiThread
  public PriceKeyBoard_ViewBinding(final PriceKeyBoard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // or method in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
        RecyclerView.class);
    target.new_price = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'new_price'", EditText.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.old_price_layout = Utils.findRequiredView(source, R.id.old_price_layout, "field 'old_price_layout'");
    viewDel = Utils.findRequiredView(source, R.id.del, "method 'onClick'");
    viewDel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewConfirm = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceKeyBoard target = this.target;
    // A second unbind call throws, because the first call clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.new_price = null;
    target.old_price = null;
    target.old_price_layout = null;

    viewDel.setOnClickListener(null);
    viewDel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
