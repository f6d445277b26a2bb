/*
 * Assigns the sell-car list, the empty-state layout, the go button, a tab row, a radio group and
 * its three status radio buttons from a root view onto a MySellCarFragment, and unbind nulls the
 * same eight fields. Only fields are bound and no listener is installed, so click handling for
 * these views is left to the fragment. Any missing id or wrong view class stops the constructor
 * with an exception, so the layout must supply all eight views.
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
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class MySellCarFragment_ViewBinding implements Unbinder {
  private MySellCarFragment target;

  @UiThread
  public MySellCarFragment_ViewBinding(MySellCarFragment target, View source) {
    this.target = target;

    target.mSellCarList = Utils.findRequiredViewAsType(source, R.id.sell_car_list, "field 'mSellCarList'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", Button.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRbSellCarItemSuccess = Utils.findRequiredViewAsType(source, R.id.rb_sell_car_item_success, "field 'mRbSellCarItemSuccess'", RadioButton.class);
    target.mRbInReview = Utils.findRequiredViewAsType(source, R.id.rb_in_review, "field 'mRbInReview'", RadioButton.class);
    target.mRbReviewDefeat = Utils.findRequiredViewAsType(source, R.id.rb_review_defeat, "field 'mRbReviewDefeat'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before touching the fragment means a repeated unbind
    // throws rather than clearing the fields a second time.
    this.target = null;

    target.mSellCarList = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;
    target.mLlTab = null;
    target.mRbSellCarItemSuccess = null;
    target.mRbInReview = null;
    target.mRbReviewDefeat = null;
    target.mRg = null;
  }
}
