/*
 * Connects SelectJobCityActivity to its layout. It looks up the city list and title view into the
 * activity's fields, and forwards clicks on the two title buttons to the activity's onClick. The
 * views are looked up at construction, so the layout must already be set. unbind reverses every
 * step and may be called only once.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class SelectJobCityActivity_ViewBinding implements Unbinder {
  private SelectJobCityActivity target;

  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public SelectJobCityActivity_ViewBinding(SelectJobCityActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobCityActivity_ViewBinding(final SelectJobCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at once.
    target.expandCity = Utils.findRequiredViewAsType(source, R.id.expandCity, "field 'expandCity'", ExpandableListView.class);
    target.selectCityTitle = Utils.findRequiredViewAsType(source, R.id.selectCityTitle, "field 'selectCityTitle'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onClick'");
    // Kept so unbind can detach the listener.
    viewTitleLeft = view;
    // The debouncing listener lets rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobCityActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind sees the bindings as gone.
    this.target = null;

    target.expandCity = null;
    target.selectCityTitle = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
