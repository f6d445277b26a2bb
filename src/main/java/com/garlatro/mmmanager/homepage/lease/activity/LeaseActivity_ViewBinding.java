/*
 * Connects LeaseActivity to its layout: the page container, the tab bar and the back button go
 * into its fields. A debounced click on the back button calls the activity's onClick(), which
 * takes no argument. unbind nulls the three fields, removes the listener, and throws if run a
 * second time.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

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
 * Binds LeaseActivity's @BindView fields and sends the clicks of its @OnClick ids to their
 * handlers (the form ButterKnife 8 generates for it).
 */
public class LeaseActivity_ViewBinding implements Unbinder {
  private LeaseActivity target;

  private View view_btn_back;

  @UiThread
  public LeaseActivity_ViewBinding(final LeaseActivity target, View source) {
    this.target = target;

    target.mFragmentCot = Utils.findRequiredViewAsType(source, R.id.fragment_cot, "field 'mFragmentCot'", ViewPager.class);
    target.mTable = Utils.findRequiredViewAsType(source, R.id.lease_table, "field 'mTable'", MecTabLayout.class);
    // btn_back is looked up twice, typed as ImageView for mBack and untyped for the listener; both
    // lookups find the same view.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBack'", ImageView.class);
    view_btn_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentCot = null;
    target.mTable = null;
    target.mBack = null;

    // Removing the listener also drops the activity it captured.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
  }
}
