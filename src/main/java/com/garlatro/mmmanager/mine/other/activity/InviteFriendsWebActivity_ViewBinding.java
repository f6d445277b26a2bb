/*
 * Binds InviteFriendsWebActivity's annotated fields and its click method to the views of its
 * layout. The constructor looks up the web view and both title buttons from the source view,
 * throwing if a required view is missing or has the wrong type. Clicks on both buttons go to
 * target.onClick through debouncing listeners. unbind undoes this exactly once: it nulls the
 * fields and listeners, and throws if called again.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecWebView;

public class InviteFriendsWebActivity_ViewBinding implements Unbinder {
  private InviteFriendsWebActivity target;

  /**
   * Held here so unbind can still detach the listener after the activity's own button field has
   * been cleared.
   */
  private View leftBtnView;

  private View deleteBtnView;

  @UiThread
  public InviteFriendsWebActivity_ViewBinding(InviteFriendsWebActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsWebActivity_ViewBinding(final InviteFriendsWebActivity target, View source) {
    this.target = target;

    View view;
    target.mecWebView = Utils.findRequiredViewAsType(source, R.id.web_invite_friends, "field 'mecWebView'", MecWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.btn_title_left, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_delete, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.btn_title_delete, "field 'deleteBtn'", ImageButton.class);
    deleteBtnView = view;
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
    InviteFriendsWebActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mecWebView = null;
    target.leftBtn = null;
    target.deleteBtn = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
