/*
 * Binds the title view and the goods container of a MallShopListActivity by id, and clears both
 * fields on unbind. The constructor throws if either view is missing or has a different type.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallShopListActivity_ViewBinding<T extends MallShopListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MallShopListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
    target.centreinfo = Utils.findRequiredViewAsType(source, R.id.lay_centreinfo_layout, "field 'centreinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallTitleView = null;
    target.centreinfo = null;

    this.target = null;
  }
}
