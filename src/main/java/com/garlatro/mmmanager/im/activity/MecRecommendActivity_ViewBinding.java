/*
 * Connects MecRecommendActivity's list and empty-view fields to views in its layout, and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root given to it. unbind nulls both fields and may run only once per binding.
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

public class MecRecommendActivity_ViewBinding implements Unbinder {
  private MecRecommendActivity target;

  @UiThread
  public MecRecommendActivity_ViewBinding(MecRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MecRecommendActivity_ViewBinding(MecRecommendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the requested class;
    // the quoted field name is used in that error message.
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list,"field 'recommend_list'",
        XRecyclerView.class);
    target.ll_emptey = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_emptey'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MecRecommendActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend_list = null;
    target.ll_emptey = null;
  }
}
