/*
 * Binds MaintainActivity's pager and tab indicator as plain fields, and routes clicks from a back
 * text view and a menu image to the activity's onClick(View), which must tell them apart by view
 * id. All binding happens once in the constructor. unbind clears the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds MaintainActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MaintainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MaintainActivity target;

  private View viewTvMaintainBack;

  private View viewImgMaintainMenu;

  @UiThread
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    // Looks in the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_include, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain_back, "field 'tvMaintainBack' and method 'onClick'");
    target.tvMaintainBack = Utils.castView(view, R.id.tv_maintain_back, "field 'tvMaintainBack'", TextView.class);
    viewTvMaintainBack = view;
    // Debounced so a rapid double tap calls onClick only once; both views use this same target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_maintain_menu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = Utils.castView(view, R.id.img_maintain_menu, "field 'imgMenu'", ImageView.class);
    viewImgMaintainMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding stops holding the activity.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvMaintainBack = null;
    target.imgMenu = null;

    // Uses the saved view because target.tvMaintainBack was set to null just above.
    viewTvMaintainBack.setOnClickListener(null);
    viewTvMaintainBack = null;
    viewImgMaintainMenu.setOnClickListener(null);
    viewImgMaintainMenu = null;
  }
}
