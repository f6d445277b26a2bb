// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.picture.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShowImageActivity's pager, title bar and two counter labels. Each lookup fails at once,
 * naming the quoted field, if the id is missing or the view has another type.
 */
public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    // Clears all four view fields so the activity holds no views after unbinding.
    target.viewPager = null;
    target.titleView = null;
    target.tvCurrent = null;
    target.tvAll = null;
  }
}
