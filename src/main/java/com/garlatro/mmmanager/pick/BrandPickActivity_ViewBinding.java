// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.pick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BrandPickActivity's list, title bar and flow layout; the activity's fields are assigned
 * directly from here, so they must not be private.
 */
public class BrandPickActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private BrandPickActivity target;

  @UiThread
  public BrandPickActivity_ViewBinding(BrandPickActivity target) {
    // Uses the window's decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandPickActivity_ViewBinding(BrandPickActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the null check and throws.
    this.target = null;

    // Drops the view references so the activity keeps none after unbinding.
    target.recyclerView = null;
    target.titleView = null;
    target.flowLayout = null;
  }
}
