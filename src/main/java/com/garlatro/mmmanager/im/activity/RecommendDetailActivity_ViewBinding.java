/*
 * Connects RecommendDetailActivity's list, title bar and empty-view fields to views in its layout,
 * and clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root given to it. unbind nulls all three fields and may run only
 * once per binding.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  private RecommendDetailActivity target;

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested class, naming the
    // field in the error message.
    target.detailList = Utils.findRequiredViewAsType(source, R.id.recommend_list_detail,"field 'detailList'",
        XRecyclerView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.recommend_list_detail_title, "field 'detailTitle'",
        CommonTitleView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailList = null;
    target.detailTitle = null;
    target.ll_empty = null;
  }
}
