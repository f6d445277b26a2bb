/*
 * Connects the four tab TextViews of MallMainActivity to their layout ids when constructed, and
 * clears them in unbind.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MallMainActivity_ViewBinding<T extends MallMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MallMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTabIndex = Utils.findRequiredViewAsType(source, R.id.tv_tab_index, "field 'tvTabIndex'", TextView.class);
    target.tvTabCart = Utils.findRequiredViewAsType(source, R.id.tv_tab_cart, "field 'tvTabCart'", TextView.class);
    target.tvTabRecommend = Utils.findRequiredViewAsType(source, R.id.tv_tab_recommend, "field 'tvTabRecommend'", TextView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once, because target is set to null at the end, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTabIndex = null;
    target.tvTabCart = null;
    target.tvTabRecommend = null;
    target.tvTabMy = null;

    this.target = null;
  }
}
