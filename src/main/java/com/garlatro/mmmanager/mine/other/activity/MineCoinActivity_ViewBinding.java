/*
 * Connects MineCoinActivity's view fields and click handling. The constructor looks up each id
 * under the source view, casts it into the matching field, and sends clicks from four buttons to
 * target.onClick. unbind reverses this: it nulls the fields, detaches the listeners and may
 * succeed only once per binding. Lookups throw if a required id is missing or has the wrong type,
 * and the quoted field description goes into the error message.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MineCoinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings are already gone.
   */
  private MineCoinActivity target;

  /**
   * These four views are kept so unbind can detach their listeners after the target's own fields
   * have been nulled.
   */
  private View btnEarnCoinsView;
  private View btnCoinsDetailView;
  private View btnSignInView;
  private View btnShareView;

  @UiThread
  public MineCoinActivity_ViewBinding(MineCoinActivity target) {
    // The window's decor view is the search root, so the content layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCoinActivity_ViewBinding(final MineCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // findRequiredView throws instead of returning null. The description names both the field and
    // the handler so the failure points at them.
    view = Utils.findRequiredView(source, R.id.btn_earn_coins, "field 'btnEarnCoins' and method 'onClick'");
    target.btnEarnCoins = Utils.castView(view, R.id.btn_earn_coins, "field 'btnEarnCoins'", Button.class);
    btnEarnCoinsView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches onClick once.
    // Every button shares the single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coins_detail, "field 'btnCoinsDetail' and method 'onClick'");
    target.btnCoinsDetail = Utils.castView(view, R.id.btn_coins_detail, "field 'btnCoinsDetail'", Button.class);
    btnCoinsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSigninCoins = Utils.findRequiredViewAsType(source, R.id.tv_signin_coins, "field 'tvSigninCoins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onClick'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShareCoins = Utils.findRequiredViewAsType(source, R.id.tv_share_coins, "field 'tvShareCoins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title view gets no click binding here; onCreate sets its right-button listener itself.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.commonTitleView, "field 'commonTitleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCoinActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.btnEarnCoins = null;
    target.btnCoinsDetail = null;
    target.tvSigninCoins = null;
    target.btnSignIn = null;
    target.tvShareCoins = null;
    target.btnShare = null;
    target.commonTitleView = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // capture through target.
    btnEarnCoinsView.setOnClickListener(null);
    btnEarnCoinsView = null;
    btnCoinsDetailView.setOnClickListener(null);
    btnCoinsDetailView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
