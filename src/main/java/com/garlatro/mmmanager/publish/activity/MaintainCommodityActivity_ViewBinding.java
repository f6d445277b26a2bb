/*
 * Butter Knife binding for MaintainCommodityActivity: finds each bound view under the given
 * root (failing at once if one is missing or of the wrong type) and sends clicks through
 * debouncing listeners.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * Binds MaintainCommodityActivity's title bar, content layout, select-all check box and total-cost
 * label, and routes btn_next clicks to onClick.
 */
public class MaintainCommodityActivity_ViewBinding implements Unbinder {
  private MaintainCommodityActivity target;

  /**
   * btn_next has no field in the activity, so this is the only reference to it and the one unbind
   * uses to remove its listener.
   */
  private View viewBtnNext;

  @UiThread
  public MaintainCommodityActivity_ViewBinding(MaintainCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainCommodityActivity_ViewBinding(final MaintainCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_total_cost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
    // Uses plain findRequiredView, with no type check, because the button is needed only as a
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can read its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws.
    this.target = null;

    target.titleView = null;
    target.ll_content = null;
    target.cb_all = null;
    target.tv_total_cost = null;

    // Detaching the listener drops the captured activity reference.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
