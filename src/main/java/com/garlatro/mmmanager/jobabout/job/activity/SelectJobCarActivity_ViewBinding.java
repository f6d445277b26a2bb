/*
 * Generated ButterKnife binder for SelectJobCarActivity. It assigns the expandable list and title
 * view to their fields. It sends clicks on the title's right button to onClick through a
 * debouncing listener. unbind() reverses both steps once and throws if called again.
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

public class SelectJobCarActivity_ViewBinding<T extends SelectJobCarActivity> implements Unbinder {
  protected T target;

  private View viewTitleRight;

  @UiThread
  public SelectJobCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.selectJobCarTitle = Utils.findRequiredViewAsType(source, R.id.selectJobCarTitle, "field 'selectJobCarTitle'", CommonTitleView.class);
    // The right-hand title button is bound only for its click, with no target field, so the binder
    // holds it for unbind().
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the target's fields, then removes the listener, whose anonymous class captures the
   * target, before clearing the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableListView = null;
    target.selectJobCarTitle = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
