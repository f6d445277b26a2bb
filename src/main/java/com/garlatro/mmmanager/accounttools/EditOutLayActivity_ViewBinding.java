/*
 * Binds the views of the outlay edit screen to fields of an EditOutLayActivity and sends clicks on
 * seven of them to its onBtnClick method. The two-argument constructor finds each view by id in
 * the source view, casts it to the field's type and assigns it on the target. It also sets a
 * debouncing click listener on each clickable view and keeps that view in a field of its own. The
 * one-argument constructor uses the activity window's decor view as the source. unbind undoes both
 * steps, nulling the target's fields and detaching the listeners, and it may run only once per
 * binding.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.ruffian.library.widget.RTextView;

public class EditOutLayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that unbind can clear the bound fields; a null value marks the binding as
   * already cleared.
   */
  private EditOutLayActivity target;

  /**
   * These seven fields keep each clickable view, so unbind can remove the listener from the same
   * view it was set on without going through the target's fields.
   */
  private View categoryClickView;
  private View deviceClickView;
  private View delDeviceClickView;
  private View dateClickView;
  private View remarkClickView;
  private View cancelClickView;
  private View saveClickView;

  @UiThread
  public EditOutLayActivity_ViewBinding(EditOutLayActivity target) {
    // The search covers the whole window, so every id bound below must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOutLayActivity_ViewBinding(final EditOutLayActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found once,
    // cast into the field, stored in its matching click-view field, and then given a listener.
    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.mImgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mImgCategory'", ImageView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mBtnDownArrow = Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onBtnClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    categoryClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished being handled, so quick repeated taps do not call onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so onBtnClick must tell
        // the buttons apart by their ids.
        target.onBtnClick(clickedView);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mVpCategorySelect = Utils.findRequiredViewAsType(source, R.id.vp_category_select, "field 'mVpCategorySelect'", ViewPager.class);
    target.mCategorySelectIndicator = Utils.findRequiredViewAsType(source, R.id.category_select_indicator, "field 'mCategorySelectIndicator'", IndicatorView.class);
    target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onBtnClick'");
    target.mTvDevice = Utils.castView(view, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    deviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_device, "field 'mBtnDelDevice' and method 'onBtnClick'");
    target.mBtnDelDevice = Utils.castView(view, R.id.btn_del_device, "field 'mBtnDelDevice'", ImageView.class);
    delDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onBtnClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", RTextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onBtnClick'");
    target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", RTextView.class);
    remarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mLlTagItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_tag_item_root, "field 'mLlTagItemRoot'", LinearLayout.class);
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBtnClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", RTextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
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
    EditOutLayActivity target = this.target;
    // A second unbind call stops here with an exception and does not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to its views once unbinding is done.
    target.mCommonTitleView = null;
    target.mImgCategory = null;
    target.mTvCategory = null;
    target.mBtnDownArrow = null;
    target.llCategory = null;
    target.mEtMoney = null;
    target.mVpCategorySelect = null;
    target.mCategorySelectIndicator = null;
    target.llCategorySelect = null;
    target.mTvDevice = null;
    target.mBtnDelDevice = null;
    target.mTvDate = null;
    target.mTvRemark = null;
    target.mLlTag = null;
    target.mLlTagItemRoot = null;
    target.mFragmentImage = null;
    target.mBtnCancel = null;
    target.mBtnSave = null;

    // Each clickable view loses its listener before its reference is dropped, because the
    // anonymous listener holds the target.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    deviceClickView.setOnClickListener(null);
    deviceClickView = null;
    delDeviceClickView.setOnClickListener(null);
    delDeviceClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    remarkClickView.setOnClickListener(null);
    remarkClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
