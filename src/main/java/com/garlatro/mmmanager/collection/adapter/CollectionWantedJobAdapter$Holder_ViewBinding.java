/*
 * Fills the ten view fields of a job-seeker row holder, one of them an ImageView for the icon,
 * from its inflated item view and clears them on unbind. ButterKnife.bind in the holder
 * constructor locates this class from the holder's class name plus _ViewBinding and calls the
 * constructor once per holder. unbind nulls every field and then target, so a second call throws
 * IllegalStateException.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionWantedJobAdapter$Holder_ViewBinding<T extends CollectionWantedJobAdapter.Holder>
    implements Unbinder {
  /**
   * Holds the holder from construction until unbind; a null here marks bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public CollectionWantedJobAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the given widget class and throws, naming the quoted field, if the id
    // is missing from source or the view has another type.
    target.mCbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'mCbEdit'", CheckBox.class);
    target.mImgJoblistIcon = Utils.findRequiredViewAsType(source, R.id.img_joblist_icon, "field 'mImgJoblistIcon'", ImageView.class);
    target.mTvJoblistName = Utils.findRequiredViewAsType(source, R.id.tv_joblist_name, "field 'mTvJoblistName'", TextView.class);
    target.mTvJoblistMoney = Utils.findRequiredViewAsType(source, R.id.tv_joblist_money, "field 'mTvJoblistMoney'", TextView.class);
    target.mTvJoblistUnit = Utils.findRequiredViewAsType(source, R.id.tv_joblist_unit, "field 'mTvJoblistUnit'", TextView.class);
    target.mTvJoblistExp = Utils.findRequiredViewAsType(source, R.id.tv_joblist_exp, "field 'mTvJoblistExp'", TextView.class);
    target.mTvJoblistCar = Utils.findRequiredViewAsType(source, R.id.tv_joblist_car, "field 'mTvJoblistCar'", TextView.class);
    target.mTvJoblistAddress = Utils.findRequiredViewAsType(source, R.id.tv_joblist_address, "field 'mTvJoblistAddress'", TextView.class);
    target.mTvJoblistTime = Utils.findRequiredViewAsType(source, R.id.tv_joblist_time, "field 'mTvJoblistTime'", TextView.class);
    target.mLlItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'mLlItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbEdit = null;
    target.mImgJoblistIcon = null;
    target.mTvJoblistName = null;
    target.mTvJoblistMoney = null;
    target.mTvJoblistUnit = null;
    target.mTvJoblistExp = null;
    target.mTvJoblistCar = null;
    target.mTvJoblistAddress = null;
    target.mTvJoblistTime = null;
    target.mLlItemView = null;

    this.target = null;
  }
}
