/*
 * Assigns SelectRentMoneryActivity's layItemRoot and mRecyclerview from the layout, failing if an
 * id is missing or has the wrong type, and routes clicks on btn_title_right to onClick. unbind
 * clears these references and the listener, and may run only once.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SelectRentMoneryActivity_ViewBinding implements Unbinder {
  private SelectRentMoneryActivity target;

  private View sourceView;

  @UiThread
  public SelectRentMoneryActivity_ViewBinding(SelectRentMoneryActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRentMoneryActivity_ViewBinding(final SelectRentMoneryActivity target,
      View source) {
    this.target = target;

    target.layItemRoot = Utils.findRequiredViewAsType(source, R.id.layItemRoot, "field 'layItemRoot'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    sourceView = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // onClick does not run twice for one quick double tap.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRentMoneryActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layItemRoot = null;
    target.mRecyclerview = null;

    // Clearing the listener drops the view's reference to the activity through this binding.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
