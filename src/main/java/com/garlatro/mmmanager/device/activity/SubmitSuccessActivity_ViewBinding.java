/*
 * Connects SubmitSuccessActivity's layout to its fields and click handling. The constructor looks
 * up six views by id and stores five of them into the activity. Taps on the left, right and close
 * views are routed to the activity's single onClick. Those three clickable views are also kept
 * here, so that unbind can detach their listeners after it clears the activity's fields. unbind
 * may run only once per binding object.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  private View leftView;

  private View rightView;

  private View closeView;

  @UiThread
  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_sbi_sucs_device, "field 'tvDevice'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.img_sbi_sucs_icon, "field 'imageIcon'", ImageView.class);
    // One lookup serves both the field and the click binding, and the description names both so
    // that a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_sbi_sucs_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_sbi_sucs_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so one
    // press cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same onClick, so the activity must tell them apart
        // from the view it is passed.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sbi_sucs_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_sbi_sucs_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_sbi_sucs_success, "field 'tvSuccess'", TextView.class);
    // The close icon gets only a click handler and no activity field holds it, so closeView is the
    // only reference kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.img_sbi_sucs_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    // Because target is cleared before the rest, a second unbind fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevice = null;
    target.imageIcon = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvSuccess = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a reference to it.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
