/*
 * Binds the views of the car-purchase details screen into fields of BuyCarDetailsActivity and
 * routes eleven clickable views to its handlers. The constructor looks up each view by id under a
 * root view, writes it into the activity's field, and attaches a DebouncingOnClickListener where a
 * handler is needed. Ten of those listeners call the shared target.onClick(View), and the back
 * button calls onBtnBackClick(). Each clickable view is also kept in a private field, so that
 * unbind() can detach its listener. Construct on the UI thread after the layout is in place, and
 * call unbind() at most once.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class BuyCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; unbind() uses the null as its
   * already-cleared guard.
   */
  private BuyCarDetailsActivity target;

  /**
   * This and the other view* fields hold the clickable views themselves, so unbind() can still
   * reach them to remove listeners after the activity's fields have been nulled.
   */
  private View viewBtnCollection;

  private View viewBtnShare;

  private View viewBtnCall;

  private View viewBtnChat;

  private View viewBtnRefresh;

  private View viewBtnDownUp;

  private View viewBtnShares;

  private View viewBtnMore;

  private View viewBtnPersonalInformation;

  private View viewBtnFollowLayout;

  private View viewBtnBack;

  @UiThread
  public BuyCarDetailsActivity_ViewBinding(BuyCarDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCarDetailsActivity_ViewBinding(final BuyCarDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same View object gets the field, the stored reference
    // and the listener.
    View view;
    // The quoted field description only appears in the exception message when the lookup fails.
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
    // Clickable views are fetched untyped first and then cast, so the listener goes on the exact
    // view stored in the activity field.
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
    viewBtnCollection = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ten different buttons all call this one onClick, so the activity has to tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'onClick'");
    target.mBtnCall = Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", TextView.class);
    viewBtnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onClick'");
    target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is only assigned to a field and gets no listener.
    target.mFlOther = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'mFlOther'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    viewBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_up, "field 'mBtnDownUp' and method 'onClick'");
    target.mBtnDownUp = Utils.castView(view, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    viewBtnDownUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shares, "field 'mBtnShares' and method 'onClick'");
    target.mBtnShares = Utils.castView(view, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
    viewBtnShares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMyself = Utils.findRequiredViewAsType(source, R.id.myself, "field 'mMyself'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "field 'mBtnPersonalInformation' and method 'onClick'");
    // This click target is bound as a LinearLayout, not a TextView, so the activity field must
    // have a compatible type.
    target.mBtnPersonalInformation = Utils.castView(view, R.id.btn_personal_information, "field 'mBtnPersonalInformation'", LinearLayout.class);
    viewBtnPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The follow text view gets no listener; follow clicks are handled on btn_follow_layout, bound
    // just below.
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow_txt, "field 'btnFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow_layout, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = Utils.castView(view, R.id.btn_follow_layout, "field 'rlFollow'", RelativeLayout.class);
    viewBtnFollowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIsoffImg = Utils.findRequiredViewAsType(source, R.id.isoff_img, "field 'mIsoffImg'", ImageView.class);
    target.content_dis = Utils.findRequiredViewAsType(source, R.id.rl_content_dis, "field 'content_dis'", RelativeLayout.class);
    // Unlike the other buttons, the back button calls a handler that takes no View argument.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCarDetailsActivity target = this.target;
    // A second unbind() call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before any other work, so a later call throws even if this one stops
    // partway.
    this.target = null;

    // After this point, activity code that reads any of these fields gets null.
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
    target.mBtnCollection = null;
    target.mBtnShare = null;
    target.mBtnCall = null;
    target.mBtnChat = null;
    target.mFlOther = null;
    target.mBtnRefresh = null;
    target.mBtnDownUp = null;
    target.mBtnShares = null;
    target.mBtnMore = null;
    target.mMyself = null;
    target.mBtnPersonalInformation = null;
    target.btnFollow = null;
    target.rlFollow = null;
    target.mIsoffImg = null;
    target.content_dis = null;
    target.mBtnBack = null;

    // Each anonymous listener captures the final target, so removing it breaks the reference from
    // the view back to the activity.
    viewBtnCollection.setOnClickListener(null);
    viewBtnCollection = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnCall.setOnClickListener(null);
    viewBtnCall = null;
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewBtnDownUp.setOnClickListener(null);
    viewBtnDownUp = null;
    viewBtnShares.setOnClickListener(null);
    viewBtnShares = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnPersonalInformation.setOnClickListener(null);
    viewBtnPersonalInformation = null;
    viewBtnFollowLayout.setOnClickListener(null);
    viewBtnFollowLayout = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
