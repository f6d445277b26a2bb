/*
 * Attaches an activity's four switches, its cache size text, its logout view and its guest mode
 * layout from the layout. Clicks on six views all go to the activity's single onClick. Five of
 * those six clicked views are found only to get a listener and never become activity fields. Every
 * clicked view is also kept here, so unbind can detach all six listeners after it nulls the seven
 * activity fields. A second unbind throws.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;

/**
 * Binds SettingMainActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class SettingMainActivity_ViewBinding implements Unbinder {
  private SettingMainActivity target;

  private View viewLlLogout;

  private View viewLlMyInfo;

  private View viewLlChangePassword;

  private View viewLlClearCache;

  private View viewLlAboutUs;

  private View viewLlSocialManage;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // The decor view serves as the root, so this must follow setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    View view;
    // The switches get no listener here; anything that reacts to their state has to be set up by
    // the activity itself.
    target.mSwAutoDownload = Utils.findRequiredViewAsType(source, R.id.sw_auto_download, "field 'mSwAutoDownload'", SwitchCompat.class);
    target.mSwMessagePush = Utils.findRequiredViewAsType(source, R.id.sw_message_push, "field 'mSwMessagePush'", SwitchCompat.class);
    target.mSwVoiceReminder = Utils.findRequiredViewAsType(source, R.id.sw_voice_reminder, "field 'mSwVoiceReminder'", SwitchCompat.class);
    target.mSwVibrationRemind = Utils.findRequiredViewAsType(source, R.id.sw_vibration_remind, "field 'mSwVibrationRemind'", SwitchCompat.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'mLlLogout' and method 'onClick'");
    // The view under this id must be a TextView, or the cast throws at bind time.
    target.mLlLogout = Utils.castView(view, R.id.ll_logout, "field 'mLlLogout'", TextView.class);
    viewLlLogout = view;
    // All six click listeners call the same onClick, so that method has to branch on the id of the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGuestMode = Utils.findRequiredViewAsType(source, R.id.ll_guest_mode, "field 'llGuestMode'", LinearLayout.class);
    // This view is found only as a click target, because the description names just the method. A
    // missing view still throws.
    view = Utils.findRequiredView(source, R.id.ll_my_info, "method 'onClick'");
    viewLlMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onClick'");
    viewLlChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_social_manage, "method 'onClick'");
    viewLlSocialManage = view;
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
    SettingMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the cleanup, so a repeated unbind throws instead of working on
    // fields that are already null.
    this.target = null;

    target.mSwAutoDownload = null;
    target.mSwMessagePush = null;
    target.mSwVoiceReminder = null;
    target.mSwVibrationRemind = null;
    target.mTvCacheSize = null;
    target.mLlLogout = null;
    target.llGuestMode = null;

    // Listeners are removed last, after the activity fields. Dropping them releases the debouncing
    // listeners' hold on the activity.
    viewLlLogout.setOnClickListener(null);
    viewLlLogout = null;
    viewLlMyInfo.setOnClickListener(null);
    viewLlMyInfo = null;
    viewLlChangePassword.setOnClickListener(null);
    viewLlChangePassword = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
    viewLlSocialManage.setOnClickListener(null);
    viewLlSocialManage = null;
  }
}
