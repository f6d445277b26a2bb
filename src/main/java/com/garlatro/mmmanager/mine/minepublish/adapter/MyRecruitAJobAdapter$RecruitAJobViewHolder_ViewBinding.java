/*
 * Connects one recruit list row to its RecruitAJobViewHolder: the constructor finds each child
 * view by id in source and stores it in the holder's matching field. The four action buttons also
 * get click listeners, and each listener forwards the tap to the holder's single onClick method.
 * ButterKnife.bind in the holder's constructor creates this object, so the holder's fields are
 * ready before any bindItem call. The button views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners. unbind may run once; a second call throws.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyRecruitAJobAdapter$RecruitAJobViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a second call.
   */
  private MyRecruitAJobAdapter.RecruitAJobViewHolder target;

  /**
   * Same view object as target.mBtnRefresh, kept here so unbind can still reach it after the
   * holder's field is nulled.
   */
  private View refreshButtonView;

  private View downUpButtonView;

  private View shareButtonView;

  private View moreButtonView;

  @UiThread
  public MyRecruitAJobAdapter$RecruitAJobViewHolder_ViewBinding(MyRecruitAJobAdapter.RecruitAJobViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it in one step; the quoted field name
    // goes into the error message if the id is absent or the view has another type.
    target.mItemRecruitJobPic = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_pic, "field 'mItemRecruitJobPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mItemRecruitJobUpdate = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_update, "field 'mItemRecruitJobUpdate'", TextView.class);
    target.mItemRecruitJobTitle = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_title, "field 'mItemRecruitJobTitle'", TextView.class);
    target.mItemRecruitJobDev = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_dev, "field 'mItemRecruitJobDev'", TextView.class);
    target.mItemRecruitJobArea = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_area, "field 'mItemRecruitJobArea'", TextView.class);
    target.mItemRecruitJobTime = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_time, "field 'mItemRecruitJobTime'", TextView.class);
    target.mItemRecruitJobPrice = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_price, "field 'mItemRecruitJobPrice'", TextView.class);
    // Buttons are fetched uncast first so one reference can be typed into the holder field, stored
    // in this object and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    refreshButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this target; the holder's onClick tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_up, "field 'mBtnDownUp' and method 'onClick'");
    target.mBtnDownUp = Utils.castView(view, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    downUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mItemMyRecruitJobImgOffline = Utils.findRequiredViewAsType(source, R.id.item_my_recruit_job_img_offline, "field 'mItemMyRecruitJobImgOffline'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecruitAJobAdapter.RecruitAJobViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so the second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRecruitJobPic = null;
    target.mTvName = null;
    target.mItemRecruitJobUpdate = null;
    target.mItemRecruitJobTitle = null;
    target.mItemRecruitJobDev = null;
    target.mItemRecruitJobArea = null;
    target.mItemRecruitJobTime = null;
    target.mItemRecruitJobPrice = null;
    target.mBtnRefresh = null;
    target.mBtnDownUp = null;
    target.mBtnShare = null;
    target.mBtnMore = null;
    target.mItemMyRecruitJobImgOffline = null;

    // Removing the listener drops the anonymous class's hold on target, so the row view no longer
    // keeps the holder reachable.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    downUpButtonView.setOnClickListener(null);
    downUpButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
