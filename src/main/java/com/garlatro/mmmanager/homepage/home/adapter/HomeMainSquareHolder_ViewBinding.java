// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the eight square-grid buttons into the holder's Button fields and sends their clicks, plus
 * those of btn_finance, to one onClick(View). btn_finance gets a listener but no holder field.
 * unbind clears the eight fields and all nine listeners, and throws if run twice.
 */
public class HomeMainSquareHolder_ViewBinding implements Unbinder {
  private HomeMainSquareHolder target;

  /**
   * Each clickable view is also kept here, so unbind can reach every listener, including the one
   * on btn_finance, which no holder field holds.
   */
  private View view2131296299;

  private View view2131296298;

  private View view2131296294;

  private View view2131296297;

  private View view2131296296;

  private View view2131296293;

  private View view2131296295;

  private View view2131296292;

  private View view2131299402;

  /**
   * Every lookup is required. If the item layout lacks any of the nine ids, or one of the eight is
   * not a Button, construction throws with the quoted name in the message.
   */
  @UiThread
  public HomeMainSquareHolder_ViewBinding(final HomeMainSquareHolder target, View source) {
    this.target = target;

    View view;
    // Found once, untyped, because the same view serves both the field and the listener; the cast
    // to Button below only checks the type for the field.
    view = Utils.findRequiredView(source, R.id.btn_twohand, "field 'btn_twohand' and method 'onClick'");
    target.btn_twohand = Utils.castView(view, R.id.btn_twohand, "field 'btn_twohand'", Button.class);
    view2131296299 = view;
    // A click arriving before the main thread runs the re-enable posted by the last click is
    // dropped. The flag is shared by all such listeners, so fast taps on two grid buttons call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same onClick with the clicked view, which is the only thing
        // there that tells the buttons apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent, "field 'btn_rent' and method 'onClick'");
    target.btn_rent = Utils.castView(view, R.id.btn_rent, "field 'btn_rent'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_employ, "field 'btn_employ' and method 'onClick'");
    target.btn_employ = Utils.castView(view, R.id.btn_employ, "field 'btn_employ'", Button.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market, "field 'btn_market' and method 'onClick'");
    target.btn_market = Utils.castView(view, R.id.btn_market, "field 'btn_market'", Button.class);
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maintain, "field 'btn_maintain' and method 'onClick'");
    target.btn_maintain = Utils.castView(view, R.id.btn_maintain, "field 'btn_maintain'", Button.class);
    view2131296296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btn_ask' and method 'onClick'");
    target.btn_ask = Utils.castView(view, R.id.btn_ask, "field 'btn_ask'", Button.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fix, "field 'btn_fix' and method 'onClick'");
    target.btn_fix = Utils.castView(view, R.id.btn_fix, "field 'btn_fix'", Button.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addition, "field 'btn_addition' and method 'onClick'");
    target.btn_addition = Utils.castView(view, R.id.btn_addition, "field 'btn_addition'", Button.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_finance is bound for its click only and lands in the same onClick as the grid buttons.
    view = Utils.findRequiredView(source, R.id.btn_finance, "method 'onClick'");
    view2131299402 = view;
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
    HomeMainSquareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder no longer points at the bound item's buttons.
    target.btn_twohand = null;
    target.btn_rent = null;
    target.btn_employ = null;
    target.btn_market = null;
    target.btn_maintain = null;
    target.btn_ask = null;
    target.btn_fix = null;
    target.btn_addition = null;

    // Each listener is removed before its view field is nulled, releasing the holder it captured.
    // btn_finance's listener is removed here too, although no holder field is cleared for it.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131299402.setOnClickListener(null);
    view2131299402 = null;
  }
}
