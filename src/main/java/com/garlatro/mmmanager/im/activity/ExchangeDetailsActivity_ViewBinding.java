/*
 * Connects ExchangeDetailsActivity to its layout. Each annotated view is looked up in the source
 * view and stored in the matching field, and taps on the two copy views are routed to the
 * activity's onClick. unbind undoes all of it by nulling the fields and detaching both listeners.
 */
package com.garlatro.mmmanager.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeDetailsActivity activity;

  /**
   * The two copy views are kept here, apart from the activity fields, so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View copyExchangeView;

  private View copySerialView;

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity activity) {
    // With no source given, lookups search the whole window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(final ExchangeDetailsActivity activity,
      View source) {
    this.activity = activity;
    activity.tvExchangeLable = Utils.findRequiredViewAsType(source, R.id.tvExchangeLable, "field 'tvExchangeLable'", TextView.class);
    View view;
    // The view is found once and then cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvCopyExchange, "field 'tvCopyExchange' and method 'onClick'");
    activity.tvCopyExchange = Utils.castView(view, R.id.tvCopyExchange, "field 'tvCopyExchange'", TextView.class);
    copyExchangeView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a quick double
    // tap copies once. Both views call the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvSerialLable = Utils.findRequiredViewAsType(source, R.id.tvSerialLable, "field 'tvSerialLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopySerial, "field 'tvCopySerial' and method 'onClick'");
    activity.tvCopySerial = Utils.castView(view, R.id.tvCopySerial, "field 'tvCopySerial'", TextView.class);
    copySerialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.viewbodyRoot = Utils.findRequiredView(source, R.id.lay_body_root, "field 'viewbodyRoot'");
    activity.tvExchangeBody = Utils.findRequiredViewAsType(source, R.id.tvExchangeBody, "field 'tvExchangeBody'", TextView.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    activity.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExchangeDetailsActivity activity = this.activity;
    // Unbinding twice throws because the first call nulled activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tvExchangeLable = null;
    activity.tvCopyExchange = null;
    activity.tvSerialLable = null;
    activity.tvCopySerial = null;
    activity.viewbodyRoot = null;
    activity.tvExchangeBody = null;
    activity.viewpager = null;
    activity.tablayout = null;

    // Detaching the listeners stops later taps from calling onClick on an unbound activity.
    copyExchangeView.setOnClickListener(null);
    copyExchangeView = null;
    copySerialView.setOnClickListener(null);
    copySerialView = null;
  }
}
