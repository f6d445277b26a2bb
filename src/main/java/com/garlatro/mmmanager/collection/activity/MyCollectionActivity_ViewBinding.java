/*
 * Looks up MyCollectionActivity's pager, tab layout, action text and back button by id, and gives
 * the last two debounced click listeners that both call target.onClick; unbind, allowed once,
 * clears the fields and removes those listeners.
 */
package com.garlatro.mmmanager.collection.activity;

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
 * Binds MyCollectionActivity's views by id and routes its clicks (ButterKnife 8 generated form).
 */
public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View viewTvAction;

  private View viewBtnBack;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // has a different type.
    target.mFragmentCot = Utils.findRequiredViewAsType(source, R.id.fragment_cot, "field 'mFragmentCot'", ViewPager.class);
    target.mTable = Utils.findRequiredViewAsType(source, R.id.lease_table, "field 'mTable'", TabLayout.class);
    // Found as a plain View first because it serves both the field and the click listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mAction' and method 'onClick'");
    target.mAction = Utils.castView(view, R.id.tv_action, "field 'mAction'", TextView.class);
    viewTvAction = view;
    // Drops repeat clicks that arrive before the main thread has moved past the first one, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.btn_back, "field 'mBack'", ImageView.class);
    viewBtnBack = view;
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
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentCot = null;
    target.mTable = null;
    target.mAction = null;
    target.mBack = null;

    // Removing the listeners drops their references to the activity.
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
