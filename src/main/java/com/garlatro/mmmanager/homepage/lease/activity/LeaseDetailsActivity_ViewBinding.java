/*
 * Connects the lease details screen's layout to LeaseDetailsActivity: the constructor looks up
 * each view by id, stores it in the activity's fields and attaches click handlers, and unbind
 * later clears all of it. Thirteen clickable views are also kept in this object's own fields,
 * because unbind must detach their listeners after the activity's fields are already nulled.
 * Twelve of them pass the clicked view to the activity's shared onClick, which tells them apart by
 * that view; the back button calls onBtnBackClick instead. The constructor must run once the
 * content view exists, and unbind may run only once after it.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

/**
 * 文件描述：设备出租详情页面
 */

public class LeaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LeaseDetailsActivity target;

  /**
   * Holds the found click targets only so unbind can remove their listeners. Each one is set once
   * in the constructor.
   */
  private View personalInfoView;//发布人部分
  private View followView;//关注
  private View collectionView;//收藏
  private View shareView;//转发
  private View callView;
  private View chatView;
  private View refreshView;
  private View downUpView;
  private View sharesView;
  private View moreView;
  private View backView;
  private View unpublishView;
  private View reeditView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups fail.
   */
  @UiThread
  public LeaseDetailsActivity_ViewBinding(LeaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseDetailsActivity_ViewBinding(final LeaseDetailsActivity target, View source) {
    this.target = target;

    target.mBannerPag = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPag'", ViewPager.class);
    target.pagerPostion = Utils.findRequiredViewAsType(source, R.id.tv_img_pos, "field 'pagerPostion'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mTvRentalForm = Utils.findRequiredViewAsType(source, R.id.tv_rental_form, "field 'mTvRentalForm'", TextView.class);
    target.mTvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'mTvClearingForm'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.tv_img_code, "field 'imgCode'", TextView.class);

    // Three parallel price slots, each made of a row layout, its price text and its lease type
    // label, matched by the digit in the id.
    target.price1_ll=Utils.findRequiredViewAsType(source, R.id.price1_ll, "field 'price1_ll'", LinearLayout.class);
    target.price2_ll=Utils.findRequiredViewAsType(source, R.id.price2_ll, "field 'price2_ll'", LinearLayout.class);
    target.price3_ll=Utils.findRequiredViewAsType(source, R.id.price3_ll, "field 'price3_ll'", LinearLayout.class);
    target.price1=Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2=Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3=Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.leasetype1=Utils.findRequiredViewAsType(source, R.id.leasetype1, "field 'leasetype1'", TextView.class);
    target.leasetype2=Utils.findRequiredViewAsType(source, R.id.leasetype2, "field 'leasetype2'", TextView.class);
    target.leasetype3=Utils.findRequiredViewAsType(source, R.id.leasetype3, "field 'leasetype3'", TextView.class);



    target.isOff_img=Utils.findRequiredViewAsType(source, R.id.isOff_img, "field 'isOff_img'", ImageView.class);

    target.release_head=Utils.findRequiredViewAsType(source, R.id.release_head, "field 'release_head'", ImageView.class);
    target.useerName=Utils.findRequiredViewAsType(source, R.id.user_name, "field 'useerName'", TextView.class);

    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
    target.browser = Utils.findRequiredViewAsType(source, R.id.tv_browser, "field 'browser'", TextView.class);


    // specll and mPriceLl are bound by type; a view with that id but a different class makes the
    // lookup throw instead of returning a wrong view.
    target.specll = Utils.findRequiredViewAsType(source, R.id.spec_ll, "field 'specll'", LinearLayout.class);
    target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
    // A scratch reference reused for every clickable view: it is found as a plain View so a
    // listener can be attached, then cast to the field's declared type.
    View view;
    // The message names both the field and the handler because this one view serves both purposes.
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "field 'mBtnPersonalInformation' and method 'onClick'");
    target.mBtnPersonalInformation = Utils.castView(view, R.id.btn_personal_information, "field 'mBtnPersonalInformation'", LinearLayout.class);
    personalInfoView = view;
    // The debouncing listener drops taps that arrive right after an accepted one, so a quick
    // double tap on a button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The follow control uses the id btn_follow_txt while its field is btnFollow; the lookup
    // matches on the id, not on the field name.
    view = Utils.findRequiredView(source, R.id.btn_follow_txt, "field 'btnFollow' and method 'onClick'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow_txt, "field 'btnFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Call and chat are bound the same way. Each button gets its own listener instance, but all of
    // them lead into the single onClick.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'onClick'");
    target.mBtnCall = Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onClick'");
    target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain container lookup with no listener, unlike the buttons around it.
    target.mFlOther = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'mFlOther'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_up, "field 'mBtnDownUp' and method 'onClick'");
    target.mBtnDownUp = Utils.castView(view, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    downUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shares, "field 'mBtnShares' and method 'onClick'");
    target.mBtnShares = Utils.castView(view, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
    sharesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views, mBtnDownArrow included, get no listener here, so unbind has nothing to
    // detach for them.
    target.myself = Utils.findRequiredViewAsType(source, R.id.myself, "field 'myself'", FrameLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mBtnDownArrow = Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
    target.mDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'mDescriptionLayout'", LinearLayout.class);
    target.content_dis = Utils.findRequiredViewAsType(source, R.id.rl_content_dis, "field 'content_dis'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    backView = view;
    // Unlike the others, this listener ignores the clicked view and calls onBtnBackClick, so the
    // back button never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpublish, "field 'mBtnUnpublish' and method 'onClick'");
    target.mBtnUnpublish = Utils.castView(view, R.id.btn_unpublish, "field 'mBtnUnpublish'", TextView.class);
    unpublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reedit, "field 'mBtnReedit' and method 'onClick'");
    target.mBtnReedit = Utils.castView(view, R.id.btn_reedit, "field 'mBtnReedit'", TextView.class);
    reeditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Bound after the click handlers but cleared in unbind like every other target field; adding a
    // field means adding it in both places.
    target.tvDeviceYear = Utils.findRequiredViewAsType(source, R.id.tvDeviceYear, "field 'tvDeviceYear'", TextView.class);
    target.tvWorkHour=Utils.findRequiredViewAsType(source, R.id.tvWorkHour, "field 'tvWorkHour'", TextView.class);

  }

  /**
   * Clears in two passes: first every activity field, then the listeners on the kept click
   * targets, so the views stop referencing the activity through their handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled next, while the activity is still needed to
    // clear its fields.
    LeaseDetailsActivity target = this.target;
    // A second call finds the field already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the bound views, so the activity stops holding
    // them after unbinding.
    target.mBannerPag = null;
    target.pagerPostion = null;
    target.mTvName = null;
    target.mTvUpdateTime = null;
    target.mTvRentalForm = null;
    target.mTvClearingForm = null;
    target.mTitleView = null;
    target.imgCode = null;

    target.price1_ll = null;
    target.price2_ll = null;
    target.price3_ll = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
    target.leasetype1 = null;
    target.leasetype2 = null;
    target.leasetype3 = null;

    target.isOff_img=null;

    target.release_head=null;
    target.useerName=null;

    target.createTime = null;
    target.browser = null;

    target.specll = null;
    target.mPriceLl = null;
    target.mBtnPersonalInformation = null;
    target.btnFollow = null;
    target.mBtnCollection = null;
    target.mBtnShare = null;
    target.mBtnCall = null;
    target.mBtnChat = null;
    target.mFlOther = null;
    target.mBtnRefresh = null;
    target.mBtnDownUp = null;
    target.mBtnShares = null;
    target.mBtnMore = null;
    target.myself = null;
    target.mTvRemark = null;
    target.mBtnDownArrow = null;
    target.mDescriptionLayout = null;
    target.content_dis = null;
    target.mBtnBack = null;
    target.mBtnUnpublish = null;
    target.mBtnReedit = null;

    target.tvDeviceYear=null;
    target.tvWorkHour=null;


    // Each anonymous listener captures the activity, so setting it to null cuts the link from the
    // view back to the activity. These fields are all set only when the constructor completed, and
    // unbind relies on that.
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    followView.setOnClickListener(null);
    followView = null;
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
    backView.setOnClickListener(null);
    backView = null;
    unpublishView.setOnClickListener(null);
    unpublishView = null;
    // The order of these pairs does not matter; each pair detaches one kept view's listener and
    // then drops the view.
    reeditView.setOnClickListener(null);
    reeditView = null;
  }
}
