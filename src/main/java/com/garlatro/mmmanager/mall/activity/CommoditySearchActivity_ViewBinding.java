/*
 * Wires CommoditySearchActivity's view fields to views found by id and routes three views' clicks
 * to the activity's one onClick(View), which must tell them apart by view id. The constructor does
 * every lookup and listener setup, and unbind undoes it and may run only once. The three clickable
 * views are also kept here so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;

/**
 * Binds CommoditySearchActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class CommoditySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private CommoditySearchActivity target;

  /**
   * Saved only so unbind can remove this view's click listener once the target's field is gone.
   */
  private View viewImgClearHistroy;

  private View viewImgSearchBack;

  private View viewTvSearch;

  @UiThread
  public CommoditySearchActivity_ViewBinding(CommoditySearchActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySearchActivity_ViewBinding(final CommoditySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source has no view with the id; the quoted text names the
    // field in that error.
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.tv_clear_edit, "field 'clearEditText'", ClearEditText.class);
    target.tvEmptyHistory = Utils.findRequiredViewAsType(source, R.id.tv_isEmpty_history, "field 'tvEmptyHistory'", TextView.class);
    target.flowHistroy = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'flowHistroy'", TagFlowLayout.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'flowHot'", TagFlowLayout.class);
    // The view is looked up once and then cast, so a wrong type is reported against the field
    // while the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_clear_histroy, "field 'imgClearHistroy' and method 'onClick'");
    target.imgClearHistroy = Utils.castView(view, R.id.img_clear_histroy, "field 'imgClearHistroy'", ImageView.class);
    viewImgClearHistroy = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler; the activity branches on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_back, "field 'img_search_back' and method 'onClick'");
    target.img_search_back = Utils.castView(view, R.id.img_search_back, "field 'img_search_back'", ImageView.class);
    viewImgSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; with no click handler it needs no saved view.
    target.recycleMall = Utils.findRequiredViewAsType(source, R.id.recycleMall, "field 'recycleMall'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    target.clearEditText = null;
    target.tvEmptyHistory = null;
    target.flowHistroy = null;
    target.flowHot = null;
    target.imgClearHistroy = null;
    target.tvSearch = null;
    target.img_search_back = null;
    target.recycleMall = null;

    // Listeners are detached through the saved views because the target's fields were nulled just
    // above.
    viewImgClearHistroy.setOnClickListener(null);
    viewImgClearHistroy = null;
    viewImgSearchBack.setOnClickListener(null);
    viewImgSearchBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
