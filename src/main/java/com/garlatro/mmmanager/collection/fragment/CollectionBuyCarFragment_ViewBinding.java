/*
 * Binds CollectionBuyCarFragment's view fields to views found by ID in the inflated layout, and
 * routes clicks on cancel_action and btn_go to its onClick. unbind reverses this by nulling every
 * field and detaching both listeners. The two clickable views are kept in fields only so their
 * listeners can be removed then.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class CollectionBuyCarFragment_ViewBinding implements Unbinder {
  private CollectionBuyCarFragment target;

  private View cancelActionView;

  private View goButtonView;

  @UiThread
  public CollectionBuyCarFragment_ViewBinding(final CollectionBuyCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an ID is missing or has the wrong type, so the layout and
    // the field types must agree.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.bug_car_list, "field 'mXRecyclerView'", XRecyclerView.class);
    target.cancel_ll = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancel_ll'", LinearLayout.class);
    target.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", CheckBox.class);
    target.mSelectInfo = Utils.findRequiredViewAsType(source, R.id.select_info, "field 'mSelectInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancel_action' and method 'onClick'");
    target.cancel_action = Utils.castView(view, R.id.cancel_action, "field 'cancel_action'", TextView.class);
    cancelActionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap cannot
    // post the cancel request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.btn_go, "field 'tvGo'", Button.class);
    goButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionBuyCarFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.cancel_ll = null;
    target.mIsCheck = null;
    target.mSelectInfo = null;
    target.cancel_action = null;
    target.mLlEmpty = null;
    target.tvGo = null;

    // Listeners are cleared before the view references are dropped, so the views stop holding the
    // fragment through these callbacks.
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
    goButtonView.setOnClickListener(null);
    goButtonView = null;
  }
}
