/*
 * Fills the ten view fields of a recruitment row holder from its inflated item view, and clears
 * them on unbind. ButterKnife.bind in the holder constructor locates this class from the holder's
 * class name with the _ViewBinding suffix, and the constructor runs once per holder. unbind nulls
 * every field and then target, so calling it twice throws IllegalStateException.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionRecruitAdapter$Holder_ViewBinding<T extends CollectionRecruitAdapter.Holder> implements Unbinder {
  /**
   * Set in the constructor and nulled only by unbind, which uses the null to detect a repeated
   * call.
   */
  protected T target;

  @UiThread
  public CollectionRecruitAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'mCbEdit'", CheckBox.class);
    // view_flag is looked up as a plain View with no type check, while the other fields are cast
    // to their declared widget classes. Each lookup fails, naming the quoted field in its message,
    // if the id is absent or the type differs.
    target.mViewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'mViewFlag'");
    target.mTvItemRecruitTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_title, "field 'mTvItemRecruitTitle'", TextView.class);
    target.mTvItemRecruitTime = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_time, "field 'mTvItemRecruitTime'", TextView.class);
    target.mTvItemRecruitCar = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_car, "field 'mTvItemRecruitCar'", TextView.class);
    target.mTvItemRecruitExp = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_exp, "field 'mTvItemRecruitExp'", TextView.class);
    target.mTvItemRecruitAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_address, "field 'mTvItemRecruitAddress'", TextView.class);
    target.mTvItemRecruitMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_money, "field 'mTvItemRecruitMoney'", TextView.class);
    target.mTvRecruitUnit = Utils.findRequiredViewAsType(source, R.id.tv_recruit_unit, "field 'mTvRecruitUnit'", TextView.class);
    target.mLlItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'mLlItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbEdit = null;
    target.mViewFlag = null;
    target.mTvItemRecruitTitle = null;
    target.mTvItemRecruitTime = null;
    target.mTvItemRecruitCar = null;
    target.mTvItemRecruitExp = null;
    target.mTvItemRecruitAddress = null;
    target.mTvItemRecruitMoney = null;
    target.mTvRecruitUnit = null;
    target.mLlItemView = null;

    this.target = null;
  }
}
