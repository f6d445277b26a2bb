/*
 * Connects CollectionWantedJobFragment's fields to views in its layout and sends clicks on the go
 * button and the cancel action to the fragment's onClick. It binds the same seven fields as the
 * wanted binding, in another order; the lookups do not depend on each other. unbind clears those
 * fields and both listeners, and it may run only once per binding.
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
import com.garlatro.mmmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds CollectionWantedJobFragment's views by id and routes its clicks (ButterKnife 8 generated form).
 */
public class CollectionWantedJobFragment_ViewBinding implements Unbinder {
  private CollectionWantedJobFragment target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was attached to.
   */
  private View viewBtnGo;

  private View viewCancelAction;

  @UiThread
  public CollectionWantedJobFragment_ViewBinding(final CollectionWantedJobFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has an
    // unexpected type, so a layout change fails here at bind time.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    viewBtnGo = view;
    // Both clickable views call the same target.onClick, which must tell them apart by view id;
    // DebouncingOnClickListener ignores a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCancelLl = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'mCancelLl'", LinearLayout.class);
    target.mSelectInfo = Utils.findRequiredViewAsType(source, R.id.select_info, "field 'mSelectInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'mCancelAction' and method 'onClick'");
    target.mCancelAction = Utils.castView(view, R.id.cancel_action, "field 'mCancelAction'", TextView.class);
    viewCancelAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionWantedJobFragment target = this.target;
    // target is set to null first, so calling unbind a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;
    target.mCancelLl = null;
    target.mSelectInfo = null;
    target.mCancelAction = null;
    target.mIsCheck = null;

    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
    viewCancelAction.setOnClickListener(null);
    viewCancelAction = null;
  }
}
