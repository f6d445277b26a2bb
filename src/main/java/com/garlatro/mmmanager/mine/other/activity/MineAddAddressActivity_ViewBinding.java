/*
 * Connects a MineAddAddressActivity to its contact picker, address text, address-detail input,
 * default-address checkbox and commit button, and routes clicks on both the address text and the
 * commit button to the same onClick method. The one-argument constructor binds against the
 * window's decor view, so the activity's content view has to be set first or the required lookups
 * fail. unbind clears the fields and both listeners and may run only once.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;

public class MineAddAddressActivity_ViewBinding implements Unbinder {
  private MineAddAddressActivity target;

  private View tvAddressView;

  private View btnCommitView;

  @UiThread
  public MineAddAddressActivity_ViewBinding(MineAddAddressActivity target) {
    // Searching from the decor view covers the whole window, so the ids can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddAddressActivity_ViewBinding(final MineAddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener filters clicks and drops a repeat that arrives before its pending
    // re-enable runs. It passes the view on so onClick can tell which of the two views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickContactLayout = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.cbDefaultAddress = null;
    target.btnCommit = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
