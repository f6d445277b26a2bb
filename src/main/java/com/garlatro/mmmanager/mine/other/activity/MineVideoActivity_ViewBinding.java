/*
 * Binds MineVideoActivity's back button, tab layout, edit button and pager, and sends back and
 * edit clicks to target.onClick through debouncing listeners. The edit button's listener set here
 * is what exitEditMode's performClick triggers. unbind nulls the four fields and detaches both
 * listeners, and it throws if called a second time.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecTabLayout;

public class MineVideoActivity_ViewBinding implements Unbinder {
  private MineVideoActivity target;

  private View backButtonView;
  private View editButtonView;

  @UiThread
  public MineVideoActivity_ViewBinding(MineVideoActivity target) {
    // The window's decor view is the root for every lookup, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVideoActivity_ViewBinding(final MineVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the message names the field and its handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab layout and pager are bound without listeners; the activity attaches the page
    // listener itself in onCreate.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MecTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onClick'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVideoActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTabLayout = null;
    target.mBtnEdit = null;
    target.mViewPager = null;

    // Detaching clears the views' references to the activity held by the anonymous listeners.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
