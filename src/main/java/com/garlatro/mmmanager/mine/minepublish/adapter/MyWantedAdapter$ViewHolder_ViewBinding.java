/*
 * Connects MyWantedAdapter.ViewHolder's annotated fields to views in a row layout and later
 * disconnects them. The constructor looks up each id in the source view with
 * findRequiredViewAsType, which throws if the view is absent or of another class; the quoted field
 * name is used in that error. unbind sets every field back to null, drops the target, and can
 * succeed only once per binding.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyWantedAdapter$ViewHolder_ViewBinding<T extends MyWantedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyWantedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEquName = Utils.findRequiredViewAsType(source, R.id.equ_name, "field 'mEquName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mWorkTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'mWorkTime'", TextView.class);
    target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRelTime = Utils.findRequiredViewAsType(source, R.id.rel_time, "field 'mRelTime'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    // ll_refresh is cast to FrameLayout, so the row layout must use a FrameLayout or subclass
    // under that id.
    target.mLlRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mLlRefresh'", FrameLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEquName = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mWorkTime = null;
    target.mTvInTime = null;
    target.mTvLocation = null;
    target.mRelTime = null;
    target.mTvDelete = null;
    target.mTvEdit = null;
    target.mTvRefresh = null;
    target.mLlRefresh = null;

    this.target = null;
  }
}
