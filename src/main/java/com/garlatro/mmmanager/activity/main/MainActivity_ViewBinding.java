/*
 * Connects MainActivity's view fields to views in its layout and sends their clicks to the
 * activity's handlers, then undoes both on unbind. The constructor looks up each view by id under
 * one root and assigns the activity's fields from those lookups. For each clickable view it also
 * keeps the view here, with a debouncing listener that calls onPublishClick or onClick_publish.
 * unbind() nulls the activity's fields and detaches each kept listener, and may run only once per
 * binding; a second call throws.
 */
package com.garlatro.mmmanager.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and treats that null as the sign that the
   * bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept in its own field so unbind() can still remove its listener after
   * the matching activity field has been nulled.
   */
  private View tvPublishView;

  private View btnPublishFixView;

  private View btnPublishMaintainView;

  private View btnPublishRentView;

  private View btnPublishBorrowView;

  private View btnPublishJobView;

  private View btnPublishEmployView;

  private View btnPublishBuyView;

  private View btnPublishSaleView;

  private View btnPublishVideoView;

  private View btnPublishLiveView;

  private View hidePanelView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view under source; an id missing from that hierarchy stops construction with an
   * exception from the required lookups, leaving the activity partly bound.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each lookup that also needs a listener, so its value is copied into a
    // kept field before the next reassignment.
    View view;
    // The tab RadioButtons, their RadioGroup and the layout containers below get no listener, so
    // unbind() only clears their fields.
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_order = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rb_order'", RadioButton.class);
    target.rb_video = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rb_video'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // One lookup serves both the field and the click handler; the description names both, so an
    // error for a missing tv_publish view reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onPublishClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", RadioButton.class);
    tvPublishView = view;
    // The listener captures target, so it holds the activity until unbind() removes it; the
    // debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick(v);
      }
    });
    target.rl_publish_weather = Utils.findRequiredViewAsType(source, R.id.rl_publish_weather, "field 'rl_publish_weather'", RelativeLayout.class);
    target.rl_publish_menu = Utils.findRequiredViewAsType(source, R.id.rl_publish_menu, "field 'rl_publish_menu'", RelativeLayout.class);
    target.iv_publish_background = Utils.findRequiredViewAsType(source, R.id.iv_publish_background, "field 'iv_publish_background'", ImageView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // The nine publish buttons from here on all call the same onClick_publish, so that handler
    // must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_publish_fix, "field 'btn_publish_fix' and method 'onClick_publish'");
    target.btn_publish_fix = Utils.castView(view, R.id.btn_publish_fix, "field 'btn_publish_fix'", Button.class);
    btnPublishFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_maintain, "field 'btn_publish_maintain' and method 'onClick_publish'");
    target.btn_publish_maintain = Utils.castView(view, R.id.btn_publish_maintain, "field 'btn_publish_maintain'", Button.class);
    btnPublishMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rent, "field 'btn_publish_rent' and method 'onClick_publish'");
    target.btn_publish_rent = Utils.castView(view, R.id.btn_publish_rent, "field 'btn_publish_rent'", Button.class);
    btnPublishRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_borrow, "field 'btn_publish_borrow' and method 'onClick_publish'");
    target.btn_publish_borrow = Utils.castView(view, R.id.btn_publish_borrow, "field 'btn_publish_borrow'", Button.class);
    btnPublishBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_job, "field 'btn_publish_job' and method 'onClick_publish'");
    target.btn_publish_job = Utils.castView(view, R.id.btn_publish_job, "field 'btn_publish_job'", Button.class);
    btnPublishJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_employ, "field 'btn_publish_employ' and method 'onClick_publish'");
    target.btn_publish_employ = Utils.castView(view, R.id.btn_publish_employ, "field 'btn_publish_employ'", Button.class);
    btnPublishEmployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_buy, "field 'btn_publish_buy' and method 'onClick_publish'");
    target.btn_publish_buy = Utils.castView(view, R.id.btn_publish_buy, "field 'btn_publish_buy'", Button.class);
    btnPublishBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_sale, "field 'btn_publish_sale' and method 'onClick_publish'");
    target.btn_publish_sale = Utils.castView(view, R.id.btn_publish_sale, "field 'btn_publish_sale'", Button.class);
    btnPublishSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_video, "field 'btn_publish_video' and method 'onClick_publish'");
    target.btn_publish_video = Utils.castView(view, R.id.btn_publish_video, "field 'btn_publish_video'", Button.class);
    btnPublishVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_live, "field 'btn_publish_live' and method 'onClick_publish'");
    target.btn_publish_live = Utils.castView(view, R.id.btn_publish_live, "field 'btn_publish_live'", Button.class);
    btnPublishLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_publish(v);
      }
    });
    // From here several field names differ from their layout ids; for example, txtWeek is bound to
    // tv_weekday and txtDu to tv_du.
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'txtTemperature'", TextView.class);
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'txtWeek'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'txtDate'", TextView.class);
    target.imgTemperature = Utils.findRequiredViewAsType(source, R.id.img_temperature, "field 'imgTemperature'", ImageView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.txtDu = Utils.findRequiredViewAsType(source, R.id.tv_du, "field 'txtDu'", TextView.class);
    // hidePanel is a plain View with no cast and shares onPublishClick with tv_publish, so that
    // handler can be reached from either view.
    view = Utils.findRequiredView(source, R.id.hidePanel, "field 'hidePanel' and method 'onPublishClick'");
    target.hidePanel = view;
    hidePanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick(v);
      }
    });
    // Bound as an untyped View with no listener, so unbind() only nulls the field and keeps no
    // separate reference.
    target.orderBadge = Utils.findRequiredView(source, R.id.rb_order_badge, "field 'orderBadge'");
  }

  /**
   * Because of CallSuper, a subclass overriding unbind() must call this version to clear these
   * fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing anything makes a second
    // call throw at the check instead of dereferencing views that were already nulled.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the old view hierarchy; the order of
    // these assignments does not matter.
    target.rb_home = null;
    target.rb_order = null;
    target.rb_video = null;
    target.rb_mine = null;
    target.radioGroup = null;
    target.tv_publish = null;
    target.rl_publish_weather = null;
    target.rl_publish_menu = null;
    target.iv_publish_background = null;
    target.fl_content = null;
    target.btn_publish_fix = null;
    target.btn_publish_maintain = null;
    target.btn_publish_rent = null;
    target.btn_publish_borrow = null;
    target.btn_publish_job = null;
    target.btn_publish_employ = null;
    target.btn_publish_buy = null;
    target.btn_publish_sale = null;
    target.btn_publish_video = null;
    target.btn_publish_live = null;
    target.txtTemperature = null;
    target.txtWeek = null;
    target.txtDate = null;
    target.imgTemperature = null;
    target.txtLocation = null;
    target.txtDu = null;
    target.hidePanel = null;
    target.orderBadge = null;

    // Each listener is detached, which breaks the chain from view to listener to activity, and
    // then the view field is nulled. This needs the constructor to have completed, since each kept
    // view is dereferenced without a null check.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    btnPublishFixView.setOnClickListener(null);
    btnPublishFixView = null;
    btnPublishMaintainView.setOnClickListener(null);
    btnPublishMaintainView = null;
    btnPublishRentView.setOnClickListener(null);
    btnPublishRentView = null;
    btnPublishBorrowView.setOnClickListener(null);
    btnPublishBorrowView = null;
    btnPublishJobView.setOnClickListener(null);
    btnPublishJobView = null;
    btnPublishEmployView.setOnClickListener(null);
    btnPublishEmployView = null;
    btnPublishBuyView.setOnClickListener(null);
    btnPublishBuyView = null;
    btnPublishSaleView.setOnClickListener(null);
    btnPublishSaleView = null;
    btnPublishVideoView.setOnClickListener(null);
    btnPublishVideoView = null;
    btnPublishLiveView.setOnClickListener(null);
    btnPublishLiveView = null;
    hidePanelView.setOnClickListener(null);
    hidePanelView = null;
  }
}
