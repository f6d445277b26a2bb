/*
 * Binds the views of one recruit list row into the fields of MyRecruitAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the inflated row and writes it into
 * the holder. unbind nulls the same fields and drops the holder reference, so each binding can be
 * unbound only once. ButterKnife.bind, called in the holder's constructor, is what creates an
 * instance of this class.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MyRecruitAdapter$ViewHolder_ViewBinding<T extends MyRecruitAdapter.ViewHolder>
		implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup below throws, naming the quoted field, if source lacks the id. The typed lookups
   * also throw if the view is not of the given class, so the row layout must contain every id here
   * with a matching view type.
   */
  @UiThread public MyRecruitAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Only this view is fetched untyped, because its field is a plain View.
    target.mViewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'mViewFlag'");
    target.mTvItemRecruitTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_title, "field 'mTvItemRecruitTitle'", TextView.class);
    target.mTvItemRecruitTime = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_time, "field 'mTvItemRecruitTime'", TextView.class);
    target.mTvItemRecruitCar = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_car, "field 'mTvItemRecruitCar'", TextView.class);
    target.mTvItemRecruitExp = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_exp, "field 'mTvItemRecruitExp'", TextView.class);
    target.mTvItemRecruitAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_address, "field 'mTvItemRecruitAddress'", TextView.class);
    target.mTvItemRecruitMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recruit_money, "field 'mTvItemRecruitMoney'", TextView.class);
    target.mTvRecruitUnit = Utils.findRequiredViewAsType(source, R.id.tv_recruit_unit, "field 'mTvRecruitUnit'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mLlRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mLlRefresh'", FrameLayout.class);
    target.mLayItemRecruitRoot = Utils.findRequiredViewAsType(source, R.id.lay_item_recruit_root, "field 'mLayItemRecruitRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call reaches this throw, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields ends the holder's references to the row's views, and the order among
    // them does not matter.
    target.mViewFlag = null;
    target.mTvItemRecruitTitle = null;
    target.mTvItemRecruitTime = null;
    target.mTvItemRecruitCar = null;
    target.mTvItemRecruitExp = null;
    target.mTvItemRecruitAddress = null;
    target.mTvItemRecruitMoney = null;
    target.mTvRecruitUnit = null;
    target.mTvDelete = null;
    target.mTvEdit = null;
    target.mTvRefresh = null;
    target.mLlRefresh = null;
    target.mLayItemRecruitRoot = null;

    // Cleared last, after the fields, so the null check above marks the binding as spent.
    this.target = null;
  }
}
