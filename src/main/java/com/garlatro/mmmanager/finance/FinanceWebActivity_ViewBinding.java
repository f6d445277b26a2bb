/*
 * Butter Knife binding for FinanceWebActivity. It finds the web view, close button and title view
 * under the given root, failing at once if any is missing or of the wrong type. Clicks on the
 * close button and the title back button are routed to onClick through debouncing listeners.
 * unbind nulls the activity's fields and detaches both listeners.
 */
package com.garlatro.mmmanager.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class FinanceWebActivity_ViewBinding implements Unbinder {
  private FinanceWebActivity target;

  private View closeButtonView;

  private View backButtonView;

  @UiThread
  public FinanceWebActivity_ViewBinding(FinanceWebActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceWebActivity_ViewBinding(final FinanceWebActivity target, View source) {
    this.target = target;

    View view;
    target.mecWebView = Utils.findRequiredViewAsType(source, R.id.mecwebview, "field 'mecWebView'", MecWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'webCloseBtn' and method 'onClick'");
    target.webCloseBtn = Utils.castView(view, R.id.btn_close, "field 'webCloseBtn'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.fincance_web_title, "field 'commonTitleView'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FinanceWebActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mecWebView = null;
    target.webCloseBtn = null;
    target.commonTitleView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
