/*
 * Butter Knife binder for MaintainFixFormActivity. Its constructor finds each bound view by id and
 * assigns it to the activity's fields. It also gives each click id a listener that forwards to
 * target.onClick, and that method then switches on the view id. tv_submit is both a field and a
 * click view. unbind reverses all of this and may run only once.
 */
package com.garlatro.mmmanager.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MaintainFixFormActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private MaintainFixFormActivity target;

  /**
   * The click views are kept so unbind can detach their listeners, including those that have no
   * field on the activity.
   */
  private View viewAreaLayout;

  private View viewBtnOk;

  private View viewOther;

  private View viewDeviceLayout;

  private View viewOilSystem;

  private View viewEngine;

  private View viewElectrical;

  private View viewTvSubmit;

  private View viewHintBg;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, or the
   * required-view lookups throw.
   */
  @UiThread
  public MaintainFixFormActivity_ViewBinding(MaintainFixFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainFixFormActivity_ViewBinding(final MaintainFixFormActivity target, View source) {
    this.target = target;

    // Reused for each click view, so each view must be stored in its own field before the next
    // lookup overwrites it.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitleView.class);
    target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
    target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.device_title, "field 'deviceTitle'", TextView.class);
    target.deviceContent = Utils.findRequiredViewAsType(source, R.id.device_content, "field 'deviceContent'", TextView.class);
    target.areaContent = Utils.findRequiredViewAsType(source, R.id.area_content, "field 'areaContent'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'addressContent'", EditText.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    target.breakdownLayout = Utils.findRequiredViewAsType(source, R.id.breakdown_layout, "field 'breakdownLayout'", LinearLayout.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    target.desNum = Utils.findRequiredViewAsType(source, R.id.des_num, "field 'desNum'", TextView.class);
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    // tv_submit is looked up once and used twice: cast to TextView for the field and given the
    // click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener drops clicks that arrive in the same frame. It does not replace the
    // submitting flag, which is what guards against repeat sends across frames.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", FrameLayout.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.hint_title, "field 'hintTitle'", TextView.class);
    target.hintContent = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hintContent'", TextView.class);
    // From here on, the click views are located only to receive a listener and are not assigned to
    // any field on the activity.
    view = Utils.findRequiredView(source, R.id.device_layout, "method 'onClick'");
    viewDeviceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "method 'onClick'");
    viewAreaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.engine, "method 'onClick'");
    viewEngine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrical, "method 'onClick'");
    viewElectrical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_system, "method 'onClick'");
    viewOilSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "method 'onClick'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This listener is what makes the overlay background absorb taps, even though onClick does
    // nothing for hint_bg.
    view = Utils.findRequiredView(source, R.id.hint_bg, "method 'onClick'");
    viewHintBg = view;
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
    MaintainFixFormActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later callback that reaches them,
    // such as a late network response calling showSubmitHint, would hit null views.
    target.title = null;
    target.reminder = null;
    target.deviceTitle = null;
    target.deviceContent = null;
    target.areaContent = null;
    target.addressContent = null;
    target.mPickContactLayout = null;
    target.breakdownLayout = null;
    target.des = null;
    target.desNum = null;
    target.rl_content = null;
    target.tv_submit = null;
    target.hintLayout = null;
    target.hintTitle = null;
    target.hintContent = null;

    // Removing the listeners drops their references to the activity held by views that may outlive
    // it.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewDeviceLayout.setOnClickListener(null);
    viewDeviceLayout = null;
    viewAreaLayout.setOnClickListener(null);
    viewAreaLayout = null;
    viewEngine.setOnClickListener(null);
    viewEngine = null;
    viewElectrical.setOnClickListener(null);
    viewElectrical = null;
    viewOilSystem.setOnClickListener(null);
    viewOilSystem = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewHintBg.setOnClickListener(null);
    viewHintBg = null;
  }
}
