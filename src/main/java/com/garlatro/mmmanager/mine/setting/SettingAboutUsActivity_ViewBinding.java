/*
 * Attaches an activity's service button, update check text and version text from its layout. The
 * two clickable views both go to onBtnClick, which must tell them apart by the view it is passed.
 * The views that carry listeners are also kept here, so unbind can detach them once the activity
 * fields are nulled. Calling unbind twice throws.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds SettingAboutUsActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class SettingAboutUsActivity_ViewBinding implements Unbinder {
  private SettingAboutUsActivity target;

  private View viewBtnCallService;

  private View viewTvCheckUpdate;

  @UiThread
  public SettingAboutUsActivity_ViewBinding(SettingAboutUsActivity target) {
    // The decor view is the root, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutUsActivity_ViewBinding(final SettingAboutUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_call_service, "field 'mBtnCallService' and method 'onBtnClick'");
    target.mBtnCallService = Utils.castView(view, R.id.btn_call_service, "field 'mBtnCallService'", TextView.class);
    viewBtnCallService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "field 'mTvCheckUpdate' and method 'onBtnClick'");
    target.mTvCheckUpdate = Utils.castView(view, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    viewTvCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The version text gets no listener, so it has no field of its own here, and unbind only nulls
    // it on the activity.
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAboutUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the cleanup makes any later unbind throw instead of touching the
    // views twice.
    this.target = null;

    target.mBtnCallService = null;
    target.mTvCheckUpdate = null;
    target.mTvCurrentVersion = null;

    viewBtnCallService.setOnClickListener(null);
    viewBtnCallService = null;
    viewTvCheckUpdate.setOnClickListener(null);
    viewTvCheckUpdate = null;
  }
}
