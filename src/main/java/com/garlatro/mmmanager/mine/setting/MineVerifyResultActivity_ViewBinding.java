/*
 * Connects MineVerifyResultActivity's annotated view fields and its click handler to the views
 * under a source view. The constructor looks up each required id, casts it to the field's type and
 * stores it in the target. For the three clickable ids it also attaches a debouncing listener that
 * forwards to onRetryClick. unbind undoes this in one pass: it nulls the fields, detaches the
 * listeners and drops its own references, and it fails if called again.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MineVerifyResultActivity_ViewBinding implements Unbinder {
  private MineVerifyResultActivity target;

  /**
   * The clickable views are kept here so unbind can still clear their listeners after the target's
   * fields have been nulled.
   */
  private View viewBtnCallService;

  private View viewBtnRetry;

  private View viewBtnCallServices;

  @UiThread
  public MineVerifyResultActivity_ViewBinding(MineVerifyResultActivity target) {
    // The window's decor view is the default search root, so every id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVerifyResultActivity_ViewBinding(final MineVerifyResultActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the id is missing or the view has
    // another type.
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'mTvIdNo'", TextView.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The view is looked up and cast in two steps because the same instance also receives a
    // listener; its description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.btn_call_service, "field 'mBtnCallService' and method 'onRetryClick'");
    target.mBtnCallService = Utils.castView(view, R.id.btn_call_service, "field 'mBtnCallService'", TextView.class);
    viewBtnCallService = view;
    // Butter Knife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches onRetryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick(v);
      }
    });
    target.mLlReviewing = Utils.findRequiredViewAsType(source, R.id.ll_reviewing, "field 'mLlReviewing'", LinearLayout.class);
    target.mLlNoPass = Utils.findRequiredViewAsType(source, R.id.ll_no_pass, "field 'mLlNoPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onRetryClick'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_services, "field 'mBtnCallServices' and method 'onRetryClick'");
    target.mBtnCallServices = Utils.castView(view, R.id.btn_call_services, "field 'mBtnCallServices'", TextView.class);
    viewBtnCallServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick(v);
      }
    });
    target.mLlNoPasss = Utils.findRequiredViewAsType(source, R.id.ll_no_passs, "field 'mLlNoPasss'", LinearLayout.class);
    target.mTvNoPassCause = Utils.findRequiredViewAsType(source, R.id.tv_no_pass_cause, "field 'mTvNoPassCause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVerifyResultActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSuccess = null;
    target.mImgAvatar = null;
    target.mTvDate = null;
    target.mTvName = null;
    target.mTvIdNo = null;
    target.mRlBg = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mBtnCallService = null;
    target.mLlReviewing = null;
    target.mLlNoPass = null;
    target.mBtnRetry = null;
    target.mBtnCallServices = null;
    target.mLlNoPasss = null;
    target.mTvNoPassCause = null;

    // Removing the listeners stops these views from holding callbacks that reference the activity.
    viewBtnCallService.setOnClickListener(null);
    viewBtnCallService = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnCallServices.setOnClickListener(null);
    viewBtnCallServices = null;
  }
}
