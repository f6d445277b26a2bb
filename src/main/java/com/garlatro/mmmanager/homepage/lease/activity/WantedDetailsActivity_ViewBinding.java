/*
 * Binds the wanted-detail screen's widgets to fields of WantedDetailsActivity with ButterKnife and
 * sends their clicks to the activity. The constructor finds every view by resource id under one
 * root view and fails fast if any view is absent or has the wrong type. Each clickable view gets a
 * debouncing listener that forwards to target.onClick, except the back button, which forwards to
 * onBtnBackClick. The clickable views are also kept in this object's own fields, so that unbind,
 * which may run only once, can detach their listeners after it has cleared the activity fields.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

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

public class WantedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity: non-null from construction until unbind, and a null value here is what
   * marks the binding as cleared.
   */
  private WantedDetailsActivity target;

  /**
   * This field and the View fields after it each hold one clickable view with a listener attached,
   * so unbind can detach exactly those listeners.
   */
  private View followLayoutView;

  private View collectionView;

  private View shareView;

  private View callView;

  private View chatView;

  private View refreshView;

  private View downUpView;

  private View sharesView;

  private View moreView;

  private View personalInformationView;

  private View backView;

  @UiThread
  public WantedDetailsActivity_ViewBinding(WantedDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root may be any view that contains all the listed ids. Lookups run in a fixed
   * order, and the first missing id stops binding with the activity only partly filled.
   */
  @UiThread
  public WantedDetailsActivity_ViewBinding(final WantedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts the result to the given
    // class. A missing id or a mismatched type throws, and the quoted description names the field
    // in that error.
    target.mRelHead = Utils.findRequiredViewAsType(source, R.id.release_head, "field 'mRelHead'", ImageView.class);
    target.pepName = Utils.findRequiredViewAsType(source, R.id.rel_pep_name, "field 'pepName'", TextView.class);
    target.createName = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createName'", TextView.class);
    target.browser_num = Utils.findRequiredViewAsType(source, R.id.browser_num, "field 'browser_num'", TextView.class);
    target.isoff_img = Utils.findRequiredViewAsType(source, R.id.isoff_img, "field 'isoff_img'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.updatetime = Utils.findRequiredViewAsType(source, R.id.updatetime, "field 'updatetime'", TextView.class);
    target.construction_location = Utils.findRequiredViewAsType(source, R.id.tv_construction_location, "field 'construction_location'", TextView.class);
    target.device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'device_type'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.approach_time = Utils.findRequiredViewAsType(source, R.id.tv_approach_time, "field 'approach_time'", TextView.class);
    target.limit_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'limit_time'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow_txt, "field 'btnFollow'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the untyped view, with a description
    // that names both the field and the click method, then castView types it for the field. The
    // untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_follow_layout, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = Utils.castView(view, R.id.btn_follow_layout, "field 'rlFollow'", RelativeLayout.class);
    // Kept here rather than read back from the activity, because unbind nulls the activity fields
    // before it detaches this listener.
    followLayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its reset runs on the main
    // looper, so a double tap reaches onClick once. All these buttons share the single
    // target.onClick, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'onClick'");
    target.mBtnCall = Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onClick'");
    target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain containers such as this one get no listener, so no reference to them is kept for
    // unbind.
    target.mFlOther = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'mFlOther'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_up, "field 'mBtnDownUp' and method 'onClick'");
    target.mBtnDownUp = Utils.castView(view, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    downUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shares, "field 'mBtnShares' and method 'onClick'");
    target.mBtnShares = Utils.castView(view, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
    sharesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mMyself = Utils.findRequiredViewAsType(source, R.id.myself, "field 'mMyself'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "field 'mBtnPersonalInformation' and method 'onClick'");
    target.mBtnPersonalInformation = Utils.castView(view, R.id.btn_personal_information, "field 'mBtnPersonalInformation'", LinearLayout.class);
    personalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.content_dis = Utils.findRequiredViewAsType(source, R.id.rl_content_dis, "field 'content_dis'", RelativeLayout.class);
    // The back button is the only binding that calls a different method, onBtnBackClick, and it
    // passes no view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WantedDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is held in a local before the field is cleared, so the rest of this method can
    // still reach it while any later call sees null.
    this.target = null;

    target.mRelHead = null;
    target.pepName = null;
    target.createName = null;
    target.browser_num = null;
    target.isoff_img = null;
    target.tv_remark = null;
    target.updatetime = null;
    target.construction_location = null;
    target.device_type = null;
    target.tv_amount = null;
    target.approach_time = null;
    target.limit_time = null;
    target.mTitleView = null;
    target.btnFollow = null;
    target.rlFollow = null;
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
    target.content_dis = null;
    target.mBtnBack = null;

    // Listeners are removed through the saved views, not through the activity fields that were
    // just nulled; each saved view reference is then dropped as well.
    followLayoutView.setOnClickListener(null);
    followLayoutView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    callView.setOnClickListener(null);
    callView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    downUpView.setOnClickListener(null);
    downUpView = null;
    sharesView.setOnClickListener(null);
    sharesView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
