/*
 * Binds the edit-income screen's views to the activity's fields and connects twelve clickable
 * views to one handler, onBtnClick. The constructor looks up each view in the source tree, casts
 * it to the field's declared type, and keeps a reference to each clickable view. unbind nulls
 * every target field, then uses those references to detach the listeners. Because every click goes
 * to the same method, the activity has to tell the views apart by id. A missing or wrongly typed
 * view makes construction fail, and unbinding twice throws.
 */
package com.garlatro.mmmanager.accounttools;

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
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.ruffian.library.widget.RTextView;

public class EditInComeActivity_ViewBinding implements Unbinder {
  private EditInComeActivity target;

  /**
   * There is one field per clickable view, twelve in all, kept only so unbind can remove their
   * listeners.
   */
  private View llCategoryView;

  private View tvDeviceView;

  private View btnDelDeviceView;

  private View tvDateView;

  private View tvCropFailureView;

  private View tvHourWorkView;

  private View tvRemarkView;

  private View btnOwnerView;

  private View tvMobileView;

  private View btnDelOwnerView;

  private View btnCancelView;

  private View btnSaveView;

  @UiThread
  public EditInComeActivity_ViewBinding(EditInComeActivity target) {
    // Searches from the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInComeActivity_ViewBinding(final EditInComeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, stored, then given a
    // listener.
    View view;
    // The title view is bound without a click handler.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    // The whole category row is clickable; its image, text and arrow children are bound separately
    // below.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onBtnClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    // Each listener filters rapid repeat taps and forwards the clicked view, so onBtnClick can
    // read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mImgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mImgCategory'", ImageView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mBtnDownArrow = Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
    // The money entry field gets a typed lookup and no listener.
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // The category picker container, its pager and its page indicator are bound together, with no
    // click handling here.
    target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
    target.mVpCategorySelect = Utils.findRequiredViewAsType(source, R.id.vp_category_select, "field 'mVpCategorySelect'", ViewPager.class);
    target.mCategorySelectIndicator = Utils.findRequiredViewAsType(source, R.id.category_select_indicator, "field 'mCategorySelectIndicator'", IndicatorView.class);
    // Both the device text and its delete icon route to onBtnClick.
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onBtnClick'");
    target.mTvDevice = Utils.castView(view, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    tvDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_device, "field 'mBtnDelDevice' and method 'onBtnClick'");
    target.mBtnDelDevice = Utils.castView(view, R.id.btn_del_device, "field 'mBtnDelDevice'", ImageView.class);
    btnDelDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onBtnClick'");
    // castView fails unless the date view is an RTextView, and the same holds for the crop
    // failure, hour work and remark views below.
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", RTextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop_failure, "field 'mTvCropFailure' and method 'onBtnClick'");
    target.mTvCropFailure = Utils.castView(view, R.id.tv_crop_failure, "field 'mTvCropFailure'", RTextView.class);
    tvCropFailureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour_work, "field 'mTvHourWork' and method 'onBtnClick'");
    target.mTvHourWork = Utils.castView(view, R.id.tv_hour_work, "field 'mTvHourWork'", RTextView.class);
    tvHourWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onBtnClick'");
    target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", RTextView.class);
    tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The tag container and its item root are looked up without listeners.
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mLlTagItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_tag_item_root, "field 'mLlTagItemRoot'", LinearLayout.class);
    // The owner button, the mobile text and the owner delete icon are clickable, while name and
    // address are bound as plain text.
    view = Utils.findRequiredView(source, R.id.btn_owner, "field 'mBtnOwner' and method 'onBtnClick'");
    target.mBtnOwner = Utils.castView(view, R.id.btn_owner, "field 'mBtnOwner'", TextView.class);
    btnOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile' and method 'onBtnClick'");
    target.mTvMobile = Utils.castView(view, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_del_owner, "field 'mBtnDelOwner' and method 'onBtnClick'");
    target.mBtnDelOwner = Utils.castView(view, R.id.btn_del_owner, "field 'mBtnDelOwner'", ImageView.class);
    btnDelOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The owner block is a RelativeLayout, unlike the LinearLayout rows above.
    target.mLlOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'mLlOwner'", RelativeLayout.class);
    // The image frame is bound with no listener.
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
    // Cancel and save share onBtnClick with every other clickable view.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBtnClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", RTextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onBtnClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", RTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInComeActivity target = this.target;
    // A null target means unbind has already run, so the binding refuses to clear a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the check above.
    this.target = null;

    // All twenty-six bound fields go back to null, so the activity no longer holds these views.
    target.mCommonTitleView = null;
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
    target.mBtnCancel = null;
    target.mBtnSave = null;

    // Each stored view loses its listener and then its reference, in the same order the listeners
    // were set.
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    tvDeviceView.setOnClickListener(null);
    tvDeviceView = null;
    btnDelDeviceView.setOnClickListener(null);
    btnDelDeviceView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvCropFailureView.setOnClickListener(null);
    tvCropFailureView = null;
    tvHourWorkView.setOnClickListener(null);
    tvHourWorkView = null;
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    btnOwnerView.setOnClickListener(null);
    btnOwnerView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    btnDelOwnerView.setOnClickListener(null);
    btnDelOwnerView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    // After this last pair, the binding holds no views.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
