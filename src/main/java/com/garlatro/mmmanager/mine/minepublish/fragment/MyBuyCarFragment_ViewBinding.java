/*
 * Looks up the buy-car list, the empty-state layout and the go button under a given root view,
 * stores the first two on a MyBuyCarFragment, and forwards go-button clicks to the fragment's
 * onClick. The constructor must run before the fragment touches those fields, and unbind undoes
 * every assignment and detaches the listener.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class MyBuyCarFragment_ViewBinding implements Unbinder {
  private MyBuyCarFragment target;

  /**
   * Kept only so unbind can remove the listener; the go button itself is not stored on the
   * fragment.
   */
  private View btnGoView;

  @UiThread
  public MyBuyCarFragment_ViewBinding(final MyBuyCarFragment target, View source) {
    this.target = target;

    View view;
    target.mCarList = Utils.findRequiredViewAsType(source, R.id.bug_car_list, "field 'mCarList'", XRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    btnGoView = view;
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
    MyBuyCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarList = null;
    target.llEmpty = null;

    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
