/*
 * Binds the lease list, the empty-state layout, the go button, a tab row, and a radio group with
 * its three status radio buttons from a root view onto a MyLeaseFragment, and routes go-button
 * clicks to the fragment's onClick. Each lookup throws if its id is absent or the view has the
 * wrong type, so the layout must contain all of them. unbind reverses every assignment and may run
 * only once per binding.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class MyLeaseFragment_ViewBinding implements Unbinder {
  private MyLeaseFragment target;

  private View btnGoView;

  @UiThread
  public MyLeaseFragment_ViewBinding(final MyLeaseFragment target, View source) {
    this.target = target;

    View view;
    target.mLeaseList = Utils.findRequiredViewAsType(source, R.id.lease_list, "field 'mLeaseList'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // One lookup serves both the field and the listener; the description string appears in the
    // exception message if btn_go is missing.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRbSellCarItemSuccess = Utils.findRequiredViewAsType(source, R.id.rb_sell_car_item_success, "field 'mRbSellCarItemSuccess'", RadioButton.class);
    target.mRbInReview = Utils.findRequiredViewAsType(source, R.id.rb_in_review, "field 'mRbInReview'", RadioButton.class);
    target.mRbReviewDefeat = Utils.findRequiredViewAsType(source, R.id.rb_review_defeat, "field 'mRbReviewDefeat'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeaseFragment target = this.target;
    // A second unbind finds target already null and fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaseList = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;
    target.mLlTab = null;
    target.mRbSellCarItemSuccess = null;
    target.mRbInReview = null;
    target.mRbReviewDefeat = null;
    target.mRg = null;

    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
