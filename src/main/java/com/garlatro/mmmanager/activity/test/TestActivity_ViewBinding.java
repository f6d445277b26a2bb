/*
 * Binds TestActivity's six buttons by id and sends their clicks, plus clicks on btn_web, to
 * onClick or onClick_alipay; unbind() reverses this once. The constructor finds each view under
 * the decor view or a given root and assigns the activity's field where one exists. It keeps each
 * view here with a debouncing listener, so unbind() can later null the fields and detach every
 * listener.
 */
package com.garlatro.mmmanager.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() sees the null and throws IllegalStateException.
   */
  private TestActivity target;

  /**
   * Kept views whose listeners unbind() must remove; btnWebView is the only one with no matching
   * activity field.
   */
  private View btnPayWeixinPreView;

  private View btnPayWeixinView;

  private View btnMapLocationView;

  private View btnPayAlipayDemoView;

  private View btnPayAlipayRealView;

  private View btnPayAlipayDebugView;

  private View btnWebView;

  /**
   * Uses the window's decor view as root, so the layout must already be set; a missing id makes
   * the required lookup throw.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // The single lookup feeds both the field and the listener; its description lists both, so an
    // error for a missing id names each dependent binding.
    view = Utils.findRequiredView(source, R.id.btn_pay_weixin_pre, "field 'btn_pay_weixin_pre' and method 'onClick'");
    target.btn_pay_weixin_pre = Utils.castView(view, R.id.btn_pay_weixin_pre, "field 'btn_pay_weixin_pre'", Button.class);
    btnPayWeixinPreView = view;
    // The listener captures target and calls onClick; the debouncing base class drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_weixin, "field 'btn_pay_weixin' and method 'onClick'");
    target.btn_pay_weixin = Utils.castView(view, R.id.btn_pay_weixin, "field 'btn_pay_weixin'", Button.class);
    btnPayWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map_location, "field 'btn_map_location' and method 'onClick'");
    target.btn_map_location = Utils.castView(view, R.id.btn_map_location, "field 'btn_map_location'", Button.class);
    btnMapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three Alipay buttons go to onClick_alipay instead of onClick, matching the two @OnClick
    // groups in TestActivity.
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay_demo, "field 'btn_pay_alipay_demo' and method 'onClick_alipay'");
    target.btn_pay_alipay_demo = Utils.castView(view, R.id.btn_pay_alipay_demo, "field 'btn_pay_alipay_demo'", Button.class);
    btnPayAlipayDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_alipay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay_real, "field 'btn_pay_alipay_real' and method 'onClick_alipay'");
    target.btn_pay_alipay_real = Utils.castView(view, R.id.btn_pay_alipay_real, "field 'btn_pay_alipay_real'", Button.class);
    btnPayAlipayRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_alipay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay_debug, "field 'btn_pay_alipay_debug' and method 'onClick_alipay'");
    target.btn_pay_alipay_debug = Utils.castView(view, R.id.btn_pay_alipay_debug, "field 'btn_pay_alipay_debug'", Button.class);
    btnPayAlipayDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_alipay(v);
      }
    });
    // btn_web has only a click binding, so the view is kept here for unbind() but nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.btn_web, "method 'onClick'");
    btnWebView = view;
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
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeat call stop at the check above rather than
    // dereference the already nulled views below.
    this.target = null;

    target.btn_pay_weixin_pre = null;
    target.btn_pay_weixin = null;
    target.btn_map_location = null;
    target.btn_pay_alipay_demo = null;
    target.btn_pay_alipay_real = null;
    target.btn_pay_alipay_debug = null;

    // Removing each listener releases its captured activity reference; btnWebView is detached too,
    // though it never had an activity field.
    btnPayWeixinPreView.setOnClickListener(null);
    btnPayWeixinPreView = null;
    btnPayWeixinView.setOnClickListener(null);
    btnPayWeixinView = null;
    btnMapLocationView.setOnClickListener(null);
    btnMapLocationView = null;
    btnPayAlipayDemoView.setOnClickListener(null);
    btnPayAlipayDemoView = null;
    btnPayAlipayRealView.setOnClickListener(null);
    btnPayAlipayRealView = null;
    btnPayAlipayDebugView.setOnClickListener(null);
    btnPayAlipayDebugView = null;
    btnWebView.setOnClickListener(null);
    btnWebView = null;
  }
}
