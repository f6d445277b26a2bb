/*
 * Connects SearchListActivity to its layout. The constructor fills 23 view fields by id and routes
 * clicks on the delete button to onBtnClick. Six sections (wanted, recruit, sell, lease, apply and
 * buy) each bind the same three views: a more TextView, an item LinearLayout and an outer
 * LinearLayout. unbind clears target, nulls every field, then detaches and drops the delete
 * button's listener; a second call throws.
 */
package com.garlatro.mmmanager.homepage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it first and then sets it to null, so it marks whether the
   * bindings are live.
   */
  private SearchListActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View btnDeleteView;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type; the quoted string is used only in that message.
    target.mSearchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar,
        "field 'mSearchTitleBar'", SearchTitleBar.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'",
        LinearLayout.class);
    // The more buttons are bound as fields only; no click handler is attached to them here.
    target.mBtnWantedMore = Utils.findRequiredViewAsType(source, R.id.btn_wanted_more,
        "field 'mBtnWantedMore'", TextView.class);
    target.mLlWantedItem = Utils.findRequiredViewAsType(source, R.id.ll_wanted_item, "field 'mLlWantedItem'",
        LinearLayout.class);
    target.mLlWanted = Utils.findRequiredViewAsType(source, R.id.ll_wanted, "field 'mLlWanted'",
        LinearLayout.class);
    target.mBtnRecruitMore = Utils.findRequiredViewAsType(source, R.id.btn_recruit_more,
        "field 'mBtnRecruitMore'", TextView.class);
    target.mLlRecruitItem = Utils.findRequiredViewAsType(source, R.id.ll_recruit_item,
        "field 'mLlRecruitItem'", LinearLayout.class);
    target.mLlRecruit = Utils.findRequiredViewAsType(source, R.id.ll_recruit, "field 'mLlRecruit'",
        LinearLayout.class);
    target.mBtnSellMore = Utils.findRequiredViewAsType(source, R.id.btn_sell_more, "field 'mBtnSellMore'",
        TextView.class);
    target.mLlSellItem = Utils.findRequiredViewAsType(source, R.id.ll_sell_item, "field 'mLlSellItem'",
        LinearLayout.class);
    target.mLlSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'mLlSell'",
        LinearLayout.class);
    target.mBtnLeaseMore = Utils.findRequiredViewAsType(source, R.id.btn_lease_more, "field 'mBtnLeaseMore'",
        TextView.class);
    target.mLlLeaseItem = Utils.findRequiredViewAsType(source, R.id.ll_lease_item, "field 'mLlLeaseItem'",
        LinearLayout.class);
    target.mLlLease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'mLlLease'",
        LinearLayout.class);
    target.mBtnApplyMore = Utils.findRequiredViewAsType(source, R.id.btn_apply_more, "field 'mBtnApplyMore'",
        TextView.class);
    target.mLlApplyItem = Utils.findRequiredViewAsType(source, R.id.ll_apply_item, "field 'mLlApplyItem'",
        LinearLayout.class);
    target.mLlApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'mLlApply'",
        LinearLayout.class);
    target.mBtnBuyMore = Utils.findRequiredViewAsType(source, R.id.btn_buy_more, "field 'mBtnBuyMore'",
        TextView.class);
    target.mLlBuyItem = Utils.findRequiredViewAsType(source, R.id.ll_buy_item, "field 'mLlBuyItem'",
        LinearLayout.class);
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'",
        LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'",
        ScrollView.class);
    // These use the same ids and types as the history area in SearchActivity's binding.
    target.mRlSearchMemory = Utils.findRequiredViewAsType(source, R.id.rl_search_memory,
        "field 'mRlSearchMemory'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout,
        "field 'mFlowLayout'", FlowLayout.class);
    // btn_delete is the only view given a listener, wrapped so that rapid repeat clicks are
    // filtered before onBtnClick runs.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onBtnClick'");
    btnDeleteView = view;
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
    SearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment mirrors one lookup in the constructor, so the activity holds no bound views
    // after unbind.
    target.mSearchTitleBar = null;
    target.mLlEmpty = null;
    target.mBtnWantedMore = null;
    target.mLlWantedItem = null;
    target.mLlWanted = null;
    target.mBtnRecruitMore = null;
    target.mLlRecruitItem = null;
    target.mLlRecruit = null;
    target.mBtnSellMore = null;
    target.mLlSellItem = null;
    target.mLlSell = null;
    target.mBtnLeaseMore = null;
    target.mLlLeaseItem = null;
    target.mLlLease = null;
    target.mBtnApplyMore = null;
    target.mLlApplyItem = null;
    target.mLlApply = null;
    target.mBtnBuyMore = null;
    target.mLlBuyItem = null;
    target.mLlBuy = null;
    target.mScrollView = null;
    target.mRlSearchMemory = null;
    target.mFlowLayout = null;

    // The listener is removed before the reference is dropped; otherwise the button would keep
    // calling into the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
