/*
 * Connects TwoHandActivity's tab bar, pager and back button to its layout, and forwards
 * back-button taps to the activity's onClick. unbind clears all three fields and the listener, and
 * may be called only once.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecTabLayout;

/**
 * Binds TwoHandActivity's @BindView fields and sends the clicks of its @OnClick ids to their
 * handlers (the form ButterKnife 8 generates for it).
 */
public class TwoHandActivity_ViewBinding implements Unbinder {
  private TwoHandActivity target;

  private View view_btn_back;

  @UiThread
  public TwoHandActivity_ViewBinding(final TwoHandActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MecTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // btn_back is looked up twice: once typed as ImageView for mBtnBack, and once as a plain View
    // for the debounced listener.
    view_btn_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoHandActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
    target.mBtnBack = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
  }
}
