/*
 * Binds the views of one wanted-job list row into the fields of MyWantedJobAdapter.ViewHolder and
 * releases them on unbind. It follows the same pattern as the recruit row binding, but this row
 * has an icon image and a separate unit view. The constructor fills every field by id lookup in
 * the inflated row. unbind nulls those fields and clears target, so it can run only once.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyWantedJobAdapter$ViewHolder_ViewBinding<T extends MyWantedJobAdapter.ViewHolder>
		implements Unbinder {
  /**
   * Null after unbind, which the check in unbind uses to reject a second call.
   */
  protected T target;

  /**
   * Every lookup is required and typed: a missing id, or a view of another class, makes it throw
   * with the quoted field name. The row layout must therefore carry all twelve ids with matching
   * view types.
   */
  @UiThread public MyWantedJobAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgJoblistIcon = Utils.findRequiredViewAsType(source, R.id.img_joblist_icon, "field 'mImgJoblistIcon'", ImageView.class);
    target.mTvJoblistName = Utils.findRequiredViewAsType(source, R.id.tv_joblist_name, "field 'mTvJoblistName'", TextView.class);
    target.mTvJoblistMoney = Utils.findRequiredViewAsType(source, R.id.tv_joblist_money, "field 'mTvJoblistMoney'", TextView.class);
    target.mTvJoblistUnit = Utils.findRequiredViewAsType(source, R.id.tv_joblist_unit, "field 'mTvJoblistUnit'", TextView.class);
    target.mTvJoblistExp = Utils.findRequiredViewAsType(source, R.id.tv_joblist_exp, "field 'mTvJoblistExp'", TextView.class);
    target.mTvJoblistCar = Utils.findRequiredViewAsType(source, R.id.tv_joblist_car, "field 'mTvJoblistCar'", TextView.class);
    target.mTvJoblistAddress = Utils.findRequiredViewAsType(source, R.id.tv_joblist_address, "field 'mTvJoblistAddress'", TextView.class);
    target.mTvJoblistTime = Utils.findRequiredViewAsType(source, R.id.tv_joblist_time, "field 'mTvJoblistTime'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mLlRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mLlRefresh'", FrameLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the holder's references to the row's views, and the order among these does not
    // matter.
    target.mImgJoblistIcon = null;
    target.mTvJoblistName = null;
    target.mTvJoblistMoney = null;
    target.mTvJoblistUnit = null;
    target.mTvJoblistExp = null;
    target.mTvJoblistCar = null;
    target.mTvJoblistAddress = null;
    target.mTvJoblistTime = null;
    target.mTvDelete = null;
    target.mTvEdit = null;
    target.mTvRefresh = null;
    target.mLlRefresh = null;

    this.target = null;
  }
}
