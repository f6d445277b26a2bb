/*
 * Attaches an activity's title view, verify entry, agree checkbox, commit button and service
 * button from its layout. The three clicks go to one onClick and checkbox changes go to
 * onCheckedChange. The one-argument constructor uses the window's decor view as the root. Each
 * view that gets a listener is also kept in a field here, so unbind can remove those listeners
 * after it clears the activity's fields. unbind may run only once.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * Binds MineVerifyActivity's views and click handlers (the form ButterKnife 8 generates for it).
 */
public class MineVerifyActivity_ViewBinding implements Unbinder {
  private MineVerifyActivity target;

  private View viewBtnRealNameAuth;

  private View viewCbAgree;

  private View viewBtnCommit;

  private View viewBtnCallService;

  @UiThread
  public MineVerifyActivity_ViewBinding(MineVerifyActivity target) {
    // The whole window is the root, so this must run after the activity has set its content view;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVerifyActivity_ViewBinding(final MineVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_real_name_auth, "field 'mBtnRealNameAuth' and method 'onClick'");
    target.mBtnRealNameAuth = Utils.castView(view, R.id.btn_real_name_auth, "field 'mBtnRealNameAuth'", LinearLayout.class);
    viewBtnRealNameAuth = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // has run its posted re-enable step. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cb_agree' and method 'onCheckedChange'");
    target.cb_agree = Utils.castView(view, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    viewCbAgree = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_service, "field 'mBtnCallService' and method 'onClick'");
    target.mBtnCallService = Utils.castView(view, R.id.btn_call_service, "field 'mBtnCallService'", TextView.class);
    viewBtnCallService = view;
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
    MineVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.mTitleView = null;
    target.mBtnRealNameAuth = null;
    target.cb_agree = null;
    target.btn_commit = null;
    target.mBtnCallService = null;

    viewBtnRealNameAuth.setOnClickListener(null);
    viewBtnRealNameAuth = null;
    ((CompoundButton) viewCbAgree).setOnCheckedChangeListener(null);
    viewCbAgree = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBtnCallService.setOnClickListener(null);
    viewBtnCallService = null;
  }
}
