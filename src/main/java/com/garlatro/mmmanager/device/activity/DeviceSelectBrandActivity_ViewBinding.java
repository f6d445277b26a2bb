/*
 * Links DeviceSelectBrandActivity's view fields and its click handler to the layout, and undoes
 * the links on unbind. The constructor looks up expandableListView and selectJobCarTitle by id,
 * failing if either is missing or has the wrong type. It wires btn_title_right to target.onClick
 * through a debouncing listener. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class DeviceSelectBrandActivity_ViewBinding<T extends DeviceSelectBrandActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View titleRightView;

  @UiThread
  public DeviceSelectBrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.selectJobCarTitle = Utils.findRequiredViewAsType(source, R.id.selectJobCarTitle, "field 'selectJobCarTitle'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
    titleRightView = view;
    // The debouncing listener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableListView = null;
    target.selectJobCarTitle = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
