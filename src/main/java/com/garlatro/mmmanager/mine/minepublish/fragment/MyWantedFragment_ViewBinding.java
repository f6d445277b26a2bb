/*
 * Binds the wanted list, the empty-state layout and the go button from a root view onto a
 * MyWantedFragment, and sends go-button clicks to its onClick with the clicked view. unbind must
 * be called only once, after which the fragment no longer holds these views.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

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

public class MyWantedFragment_ViewBinding implements Unbinder {
  private MyWantedFragment target;

  /**
   * Held apart from the fragment's mBtnGo so unbind can still detach the listener after that field
   * is nulled.
   */
  private View btnGoView;

  @UiThread
  public MyWantedFragment_ViewBinding(final MyWantedFragment target, View source) {
    this.target = target;

    View view;
    target.mWantList = Utils.findRequiredViewAsType(source, R.id.want_list, "field 'mWantList'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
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
    MyWantedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWantList = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;

    // Removing the listener drops the reference to the fragment that the view held through the
    // anonymous listener.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
