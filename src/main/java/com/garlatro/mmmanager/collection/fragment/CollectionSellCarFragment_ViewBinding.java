/*
 * Connects CollectionSellCarFragment's view fields to the views of a bound layout, and routes
 * clicks on btn_go and cancel_action to the fragment's onClick. The constructor looks up each view
 * by id, assigns it to the target's field, and keeps the two clickable views. unbind uses those
 * two views to detach the listeners, nulls every field, and can succeed only once.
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

public class CollectionSellCarFragment_ViewBinding implements Unbinder {
  private CollectionSellCarFragment target;

  private View viewBtnGo;

  private View viewCancelAction;

  @UiThread
  public CollectionSellCarFragment_ViewBinding(final CollectionSellCarFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so every bound id must exist in it.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    viewBtnGo = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", CheckBox.class);
    target.mSelectInfo = Utils.findRequiredViewAsType(source, R.id.select_info, "field 'mSelectInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'mCancelAction' and method 'onClick'");
    target.mCancelAction = Utils.castView(view, R.id.cancel_action, "field 'mCancelAction'", TextView.class);
    viewCancelAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCancelLl = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'mCancelLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSellCarFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mBtnGo = null;
    target.mLlEmpty = null;
    target.mIsCheck = null;
    target.mSelectInfo = null;
    target.mCancelAction = null;
    target.mCancelLl = null;

    // Detaching the listeners stops the views from holding the fragment through their click
    // callbacks.
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
    viewCancelAction.setOnClickListener(null);
    viewCancelAction = null;
  }
}
