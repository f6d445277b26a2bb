/*
 * Binds the six views that SearchResultActivity uses by looking each one up by id in the given
 * root view and assigning it to the activity's package-visible field. The constructor must run
 * before the activity touches these fields, and unbind clears them all and drops the target.
 * Because of that, a second call to unbind throws.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baiiu.filter.view.FixedTabIndicator;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ClearEditText;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder
{
  /**
   * The activity being bound; set to null by unbind, which is how repeated unbinding is detected.
   */
  protected T target;

  @UiThread
  public SearchResultActivity_ViewBinding(T target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes fail here and not later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycleView'", RecyclerView.class);
    target.emptyroot = Utils.findRequiredView(source,R.id.layout_isEmpty_root, "field 'emptyroot'");
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.tv_clear_edit, "field 'clearEditText'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.fixedTabIndicator = Utils.findRequiredViewAsType(source, R.id.fixedTabIndicator, "field 'fixedTabIndicator'", FixedTabIndicator.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_search_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.emptyroot = null;
    target.clearEditText = null;
    target.tvSearch = null;
    target.fixedTabIndicator = null;
    target.imgBack = null;

    this.target = null;
  }
}
