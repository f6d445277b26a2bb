/*
 * Wires DevicePhotoHintDialog's layout: it finds the close button and the three hint images by id
 * and sends a click on any of them to the dialog's onClick. Each view is kept in a field so that
 * unbind can detach its listener, and unbind throws if it is called after the bindings are already
 * cleared.
 */
package com.garlatro.mmmanager.device.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DevicePhotoHintDialog_ViewBinding implements Unbinder {
  private DevicePhotoHintDialog target;

  /**
   * Held only so that unbind can remove the listeners set on these views.
   */
  private View btnDelView;
  private View imgHint1View;
  private View imgHint2View;
  private View imgHint3View;

  @UiThread
  public DevicePhotoHintDialog_ViewBinding(final DevicePhotoHintDialog target, View source) {
    this.target = target;

    View view;
    // No field is assigned for these views; each lookup exists only to attach the click handler,
    // and it fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hint1, "method 'onClick'");
    imgHint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hint2, "method 'onClick'");
    imgHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hint3, "method 'onClick'");
    imgHint3View = view;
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
    // target becomes null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDelView.setOnClickListener(null);
    btnDelView = null;
    imgHint1View.setOnClickListener(null);
    imgHint1View = null;
    imgHint2View.setOnClickListener(null);
    imgHint2View = null;
    imgHint3View.setOnClickListener(null);
    imgHint3View = null;
  }
}
