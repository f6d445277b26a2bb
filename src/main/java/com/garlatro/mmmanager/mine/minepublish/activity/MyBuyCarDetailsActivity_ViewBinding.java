/*
 * Connects MyBuyCarDetailsActivity's fields to views in an inflated layout and sends taps on ten
 * views to its single onClick(View). The constructor looks up each view by id and casts it to the
 * field's type. For each clickable view it also keeps the view in a private field and installs a
 * debouncing listener. unbind later nulls every activity field, detaches those listeners and
 * clears target. Construction must happen once, on the UI thread, after the layout exists, and
 * unbind may run at most once afterward.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MyBuyCarDetailsActivity_ViewBinding<T extends MyBuyCarDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are held here, not only on the target, because two of them (personalInfoView,
   * phoneView) have no target field and unbind must still reach every one of them to remove its
   * listener.
   */
  private View groundingView;

  private View refreshView;

  private View downView;

  private View shareView;

  private View moreView;

  private View collectView;

  private View otherShareView;

  private View contactView;

  private View personalInfoView;

  private View phoneView;

  @UiThread
  public MyBuyCarDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable that is reused for each view. Each clickable view is found once as a plain
    // View and then cast into its field, so the view that gets the listener is the same instance
    // the field holds.
    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class, and the quoted text is what the failure message names. A layout change
    // therefore shows up at bind time rather than later as a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.release_head = Utils.findRequiredViewAsType(source, R.id.release_head, "field 'release_head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.createName = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createName'", TextView.class);
    target.browser = Utils.findRequiredViewAsType(source, R.id.tv_browser, "field 'browser'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'updateTime'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.tv_deviceType, "field 'deviceType'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'brandName'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'areaName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    target.fl_grounding = Utils.findRequiredViewAsType(source, R.id.fl_grounding, "field 'fl_grounding'", FrameLayout.class);
    // Lookup and cast are split so the listener is attached to the same view object whether or not
    // that view also has a field on the target.
    view = Utils.findRequiredView(source, R.id.sale_grounding, "field 'grounding' and method 'onClick'");
    target.grounding = Utils.castView(view, R.id.sale_grounding, "field 'grounding'", TextView.class);
    groundingView = view;
    // Every clickable view sends taps to the same target.onClick, so the activity tells them apart
    // by view id. The debouncing wrapper ignores a tap that arrives before the previous tap's
    // reset has run on the main thread, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_down = Utils.findRequiredViewAsType(source, R.id.fl_down, "field 'fl_down'", FrameLayout.class);
    target.fl_refresh = Utils.findRequiredViewAsType(source, R.id.fl_refresh, "field 'fl_refresh'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.sale_refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.sale_refresh, "field 'refresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = Utils.castView(view, R.id.down, "field 'down'", TextView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.others = Utils.findRequiredViewAsType(source, R.id.others_fl, "field 'others'", FrameLayout.class);
    target.mySelf = Utils.findRequiredViewAsType(source, R.id.myself_fl, "field 'mySelf'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'otherShare' and method 'onClick'");
    target.otherShare = Utils.castView(view, R.id.tv_share, "field 'otherShare'", TextView.class);
    otherShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'contact' and method 'onClick'");
    target.contact = Utils.castView(view, R.id.btn_contact, "field 'contact'", Button.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'collectImg'", ImageView.class);
    // Only a listener is bound here. The activity has no field for this view, so afterwards it is
    // reachable only through personalInfoView.
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "method 'onClick'");
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
    phoneView = view;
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
    T target = this.target;
    // Guards against a second call. target is nulled last, at the end of this method, so this
    // check passes only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's view references at teardown. Any later use of these
    // fields by the activity throws NullPointerException.
    target.titleView = null;
    target.release_head = null;
    target.name = null;
    target.createName = null;
    target.browser = null;
    target.updateTime = null;
    target.deviceType = null;
    target.brandName = null;
    target.areaName = null;
    target.price = null;
    target.description = null;
    target.fl_grounding = null;
    target.grounding = null;
    target.fl_down = null;
    target.fl_refresh = null;
    target.refresh = null;
    target.down = null;
    target.share = null;
    target.more = null;
    target.others = null;
    target.mySelf = null;
    target.collect = null;
    target.otherShare = null;
    target.contact = null;
    target.collectImg = null;

    // Removing each listener breaks the link from the view back to the activity, because every
    // anonymous listener captured target.
    groundingView.setOnClickListener(null);
    groundingView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    downView.setOnClickListener(null);
    downView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    otherShareView.setOnClickListener(null);
    otherShareView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    // Cleared last. From here on, unbind throws and this object holds no reference to the
    // activity.
    this.target = null;
  }
}
