/*
 * Binds twenty-six view fields of InComeFragment to its layout and routes clicks on twelve of
 * those views to the fragment's single handler, onBtnClick. Each clickable view is looked up once,
 * cast into its field, kept in a private field here and given a debouncing listener. unbind nulls
 * every target field, then uses the kept views to detach those listeners. onBtnClick receives the
 * clicked view, so it alone decides what each of the twelve clicks does.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.ruffian.library.widget.RTextView;

public class InComeFragment_ViewBinding implements Unbinder {
  private InComeFragment target;

  /**
   * The twelve views that get a listener, kept here so unbind can remove exactly those listeners
   * after the target's own fields are already null.
   */
  private View categoryClickView;
  private View deviceClickView;
  private View delDeviceClickView;
  private View dateClickView;
  private View cropFailureClickView;
  private View hourWorkClickView;
  private View remarkClickView;
  private View ownerClickView;
  private View mobileClickView;
  private View delOwnerClickView;
  private View againInOutClickView;
  private View saveClickView;

  /**
   * target is final because each anonymous listener below captures it and calls onBtnClick on it.
   */
  @UiThread
  public InComeFragment_ViewBinding(final InComeFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Reused for every clickable view: an untyped lookup, then a typed cast into the field, so one
    // lookup feeds both the field and the listener.
    View view;
    // The message names both the field and the method, so a missing id reports every use of that
    // view.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onBtnClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    categoryClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable step, so a quick double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // These views are bound without a listener; clicks on them never reach onBtnClick.
    target.mImgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mImgCategory'", ImageView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mBtnDownArrow = Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
    // The pager and the indicator are bound as separate fields; nothing here links them, so any
    // syncing is left to the fragment.
    target.mVpCategorySelect = Utils.findRequiredViewAsType(source, R.id.vp_category_select, "field 'mVpCategorySelect'", ViewPager.class);
    target.mCategorySelectIndicator = Utils.findRequiredViewAsType(source, R.id.category_select_indicator, "field 'mCategorySelectIndicator'", IndicatorView.class);
    // Same pattern as the category row: one lookup serves mTvDevice and the click source handed to
    // onBtnClick.
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onBtnClick'");
    target.mTvDevice = Utils.castView(view, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    deviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The delete-device image shares the same handler, so onBtnClick must tell it apart from
    // mTvDevice by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_del_device, "field 'mBtnDelDevice' and method 'onBtnClick'");
    target.mBtnDelDevice = Utils.castView(view, R.id.btn_del_device, "field 'mBtnDelDevice'", ImageView.class);
    delDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The layout must hold an RTextView at this id, or the cast check throws.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onBtnClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", RTextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // Another RTextView routed to onBtnClick; the type check works the same way as for mTvDate.
    view = Utils.findRequiredView(source, R.id.tv_crop_failure, "field 'mTvCropFailure' and method 'onBtnClick'");
    target.mTvCropFailure = Utils.castView(view, R.id.tv_crop_failure, "field 'mTvCropFailure'", RTextView.class);
    cropFailureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // Same RTextView requirement and shared handler as the two views above.
    view = Utils.findRequiredView(source, R.id.tv_hour_work, "field 'mTvHourWork' and method 'onBtnClick'");
    target.mTvHourWork = Utils.castView(view, R.id.tv_hour_work, "field 'mTvHourWork'", RTextView.class);
    hourWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // Last of the four RTextView rows in a row; its clicks also go to onBtnClick.
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onBtnClick'");
    target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", RTextView.class);
    remarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The tag container and its item root are bound plainly with no click handling.
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mLlTagItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_tag_item_root, "field 'mLlTagItemRoot'", LinearLayout.class);
    // mBtnOwner is a plain TextView, unlike the RTextView rows above.
    view = Utils.findRequiredView(source, R.id.btn_owner, "field 'mBtnOwner' and method 'onBtnClick'");
    target.mBtnOwner = Utils.castView(view, R.id.btn_owner, "field 'mBtnOwner'", TextView.class);
    ownerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // mTvMobile is clickable, while mTvName above and mTvAddress below it are not.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile' and method 'onBtnClick'");
    target.mTvMobile = Utils.castView(view, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    mobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Its clicks reach onBtnClick like every other listener here; what they do is up to that
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_del_owner, "field 'mBtnDelOwner' and method 'onBtnClick'");
    target.mBtnDelOwner = Utils.castView(view, R.id.btn_del_owner, "field 'mBtnDelOwner'", ImageView.class);
    delOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // mLlOwner must be a RelativeLayout at this id; mFragmentImage below must be a FrameLayout.
    target.mLlOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'mLlOwner'", RelativeLayout.class);
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
    // Second to last clickable view, again an RTextView.
    view = Utils.findRequiredView(source, R.id.btn_again_in_out, "field 'mBtnAgainInOut' and method 'onBtnClick'");
    target.mBtnAgainInOut = Utils.castView(view, R.id.btn_again_in_out, "field 'mBtnAgainInOut'", RTextView.class);
    againInOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The twelfth and last clickable view; its stored reference is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onBtnClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", RTextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once, then nulls the binding's own field so a repeat call hits the
    // exception below.
    InComeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the fragment must not read them
    // after unbind.
    target.rlRoot = null;
    target.llCategory = null;
    target.mImgCategory = null;
    target.mTvCategory = null;
    target.mBtnDownArrow = null;
    target.mEtMoney = null;
    target.llCategorySelect = null;
    target.mVpCategorySelect = null;
    target.mCategorySelectIndicator = null;
    target.mTvDevice = null;
    target.mBtnDelDevice = null;
    target.mTvDate = null;
    target.mTvCropFailure = null;
    target.mTvHourWork = null;
    target.mTvRemark = null;
    target.mLlTag = null;
    target.mLlTagItemRoot = null;
    target.mBtnOwner = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mBtnDelOwner = null;
    target.mLlOwner = null;
    target.mFragmentImage = null;
    target.mBtnAgainInOut = null;
    target.mBtnSave = null;

    // Removing the listener stops a later click from reaching the fragment through the captured
    // target; the stored reference is then dropped.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    deviceClickView.setOnClickListener(null);
    deviceClickView = null;
    delDeviceClickView.setOnClickListener(null);
    delDeviceClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    cropFailureClickView.setOnClickListener(null);
    cropFailureClickView = null;
    hourWorkClickView.setOnClickListener(null);
    hourWorkClickView = null;
    remarkClickView.setOnClickListener(null);
    remarkClickView = null;
    ownerClickView.setOnClickListener(null);
    ownerClickView = null;
    mobileClickView.setOnClickListener(null);
    mobileClickView = null;
    delOwnerClickView.setOnClickListener(null);
    delOwnerClickView = null;
    againInOutClickView.setOnClickListener(null);
    againInOutClickView = null;
    // Clears the last stored view, after which the binding holds no view or fragment references.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
