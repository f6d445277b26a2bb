/*
 * Fills a LeaseHolder's title, more-button and row-container fields from its card view, and clears
 * them on unbind; ButterKnife.bind, called from the holder's constructor, creates this object.
 */
package com.garlatro.mmmanager.homepage.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SearchListAdapter$LeaseHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.LeaseHolder target;

  @UiThread
  public SearchListAdapter$LeaseHolder_ViewBinding(SearchListAdapter.LeaseHolder target, View source) {
    this.target = target;

    // If an id is missing from source, or its view has another type, the lookup fails with an
    // error that names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    target.mLlAddItem = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'mLlAddItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.LeaseHolder target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnMore = null;
    target.mLlAddItem = null;
  }
}
