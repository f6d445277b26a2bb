/*
 * Wires BuyDetailActivity to its layout for ButterKnife. The constructor finds each required view
 * in the source hierarchy, casts it and stores it in the activity's field, then attaches listeners
 * that forward to the activity's onCheckedChange and onClick. unbind reverses this by clearing the
 * fields and listeners, so the views no longer hold the activity. Build one binding per view
 * hierarchy and unbind it at most once; a second unbind throws.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

public class BuyDetailActivity_ViewBinding<T extends BuyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three views that have listeners are kept so unbind can detach exactly the listeners
   * installed here.
   */
  private View collectView;
  private View shareView;
  private View contactView;

  @UiThread
  public BuyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivPersonPortrait = Utils.findRequiredViewAsType(source, R.id.iv_person_portrait, "field 'ivPersonPortrait'", ImageView.class);
    target.ivPersonVerify = Utils.findRequiredViewAsType(source, R.id.iv_person_verify, "field 'ivPersonVerify'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.ivPersonNameVerify = Utils.findRequiredViewAsType(source, R.id.iv_person_name_verify, "field 'ivPersonNameVerify'", ImageView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tv_subtype, "field 'tvSubtype'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    View view;
    // When a view has both a field and a handler, it is found once as a plain View and then cast
    // for the field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onCheckedChange'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    collectView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on a later main-thread
    // pass, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    contactView = view;
    // Both clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails at once
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPersonPortrait = null;
    target.ivPersonVerify = null;
    target.tvPersonName = null;
    target.ivPersonNameVerify = null;
    target.tvPublishTime = null;
    target.tvBrowseNumber = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvSubtype = null;
    target.tvHours = null;
    target.tvYear = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.flowLayout = null;
    target.tvRemark = null;
    target.cbCollect = null;
    target.tvShare = null;
    target.btnContact = null;

    ((CompoundButton) collectView).setOnCheckedChangeListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contactView.setOnClickListener(null);
    contactView = null;

    this.target = null;
  }
}
