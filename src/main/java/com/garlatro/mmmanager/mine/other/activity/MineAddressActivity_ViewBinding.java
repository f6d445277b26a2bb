/*
 * Binds MineAddressActivity's annotated fields to the views in its layout and wires the
 * add-address button to onBtnClick. Each lookup throws if the id is missing or the view has
 * another type, so the layout must contain all five views. Only btn_add_address gets a listener
 * here; the activity sets mBtnGo's and the list's itself. unbind clears every bound field and
 * detaches the one listener. It throws on a second call, because target is the only record that
 * the bindings exist.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View addAddressView;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Searches from the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", Button.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btn_add_address' and method 'onBtnClick'");
    target.btn_add_address = Utils.castView(view, R.id.btn_add_address, "field 'btn_add_address'", Button.class);
    // Kept so unbind can detach the listener after the btn_add_address field on the activity has
    // been set to null.
    addAddressView = view;
    // Filters rapid repeated taps, which lowers the chance of launching the add screen twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // A null target means unbind already ran, so this throws rather than clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mBtnGo = null;
    target.mLlEmpty = null;
    target.xRecyclerView = null;
    target.btn_add_address = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
