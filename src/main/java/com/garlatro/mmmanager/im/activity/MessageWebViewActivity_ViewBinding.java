/*
 * Connects MessageWebViewActivity's web view and title bar fields to views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. unbind nulls
 * both fields and may run only once.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MessageWebViewActivity_ViewBinding implements Unbinder {
  private MessageWebViewActivity target;

  @UiThread
  public MessageWebViewActivity_ViewBinding(MessageWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWebViewActivity_ViewBinding(MessageWebViewActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong class, naming the field in
    // the error.
    target.webView = Utils.findRequiredViewAsType(source,R.id.message_webview,"field 'webView'",
        MecWebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'titleView'",
        CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWebViewActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleView = null;
  }
}
