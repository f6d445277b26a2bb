/*
 * Connects MyRecruitPriviewActivity to its layout. The constructor looks up every annotated id
 * inside the source view, checks the view's class and stores it in the matching field of the
 * target. unbind later nulls those fields and forgets the target, and the two must be used in that
 * order, once each. No click listeners are set, so unbinding only has to drop references.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * T is bounded by the activity so that a subclass instance can be bound through the same code,
 * with field access checked at compile time.
 */
public class MyRecruitPriviewActivity_ViewBinding<T extends MyRecruitPriviewActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here marks the binding as spent.
   */
  protected T target;

  @UiThread
  public MyRecruitPriviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the given field description if the id is missing
    // from source or the view is not of the requested class, so a layout change surfaces here as
    // soon as the screen starts.
    target.mPreviewRecrTitle = Utils.findRequiredViewAsType(source, R.id.previewRecrTitle, "field 'mPreviewRecrTitle'", CommonTitleView.class);
    target.mTvRecrutiTitle = Utils.findRequiredViewAsType(source, R.id.tv_recruti_title, "field 'mTvRecrutiTitle'", TextView.class);
    target.mTvBrowseValue = Utils.findRequiredViewAsType(source, R.id.tv_browse_value, "field 'mTvBrowseValue'", TextView.class);
    target.mTvRecrutiMoney = Utils.findRequiredViewAsType(source, R.id.tv_recruti_money, "field 'mTvRecrutiMoney'", TextView.class);
    target.mTvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'mTvTimeValue'", TextView.class);
    target.mTvApplyValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_value, "field 'mTvApplyValue'", TextView.class);
    target.mTvRecrutiCar = Utils.findRequiredViewAsType(source, R.id.tv_recruti_car, "field 'mTvRecrutiCar'", TextView.class);
    target.mTvRecrutiExp = Utils.findRequiredViewAsType(source, R.id.tv_recruti_exp, "field 'mTvRecrutiExp'", TextView.class);
    target.mTvRecrutiAddress = Utils.findRequiredViewAsType(source, R.id.tv_recruti_address, "field 'mTvRecrutiAddress'", TextView.class);
    target.mTvRecrutiTime = Utils.findRequiredViewAsType(source, R.id.tv_recruti_time, "field 'mTvRecrutiTime'", TextView.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTvRecrutiNum = Utils.findRequiredViewAsType(source, R.id.tv_recruti_num, "field 'mTvRecrutiNum'", TextView.class);
    target.mTvRecrutiCard = Utils.findRequiredViewAsType(source, R.id.tv_recruti_card, "field 'mTvRecrutiCard'", TextView.class);
    target.mTvRecrutiCompany = Utils.findRequiredViewAsType(source, R.id.tv_recruti_company, "field 'mTvRecrutiCompany'", TextView.class);
    target.mTvRecrutiLinkman = Utils.findRequiredViewAsType(source, R.id.tv_recruti_linkman, "field 'mTvRecrutiLinkman'", TextView.class);
    target.mTvRecrutiLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_recruti_linkphone, "field 'mTvRecrutiLinkphone'", TextView.class);
    target.mTvRecrutiDescr = Utils.findRequiredViewAsType(source, R.id.tv_recruti_descr, "field 'mTvRecrutiDescr'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check and throws, because the last step below sets
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the detached views be collected even if the activity object outlives
    // them.
    target.mPreviewRecrTitle = null;
    target.mTvRecrutiTitle = null;
    target.mTvBrowseValue = null;
    target.mTvRecrutiMoney = null;
    target.mTvTimeValue = null;
    target.mTvApplyValue = null;
    target.mTvRecrutiCar = null;
    target.mTvRecrutiExp = null;
    target.mTvRecrutiAddress = null;
    target.mTvRecrutiTime = null;
    target.mTextView10 = null;
    target.mTvRecrutiNum = null;
    target.mTvRecrutiCard = null;
    target.mTvRecrutiCompany = null;
    target.mTvRecrutiLinkman = null;
    target.mTvRecrutiLinkphone = null;
    target.mTvRecrutiDescr = null;
    target.mDelete = null;
    target.mEdit = null;
    target.mRefresh = null;

    // Cleared last so that the guard above can tell a finished unbind from a live one.
    this.target = null;
  }
}
