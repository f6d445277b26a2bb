/*
 * Connects MyWantedDetailsActivity to its layout and its click handler. The constructor finds each
 * annotated id in the source view, checks its class and stores it in the target's field. For the
 * contact, delete, edit and refresh views it also keeps its own reference and installs a debounced
 * listener that forwards to target.onClick. unbind reverses this by nulling the target's fields,
 * removing those four listeners and forgetting the target, and it may run only once.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * T extends the activity so that the forwarded onClick and the package-level fields are reachable
 * with compile-time checks.
 */
public class MyWantedDetailsActivity_ViewBinding<T extends MyWantedDetailsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the binding as spent.
   */
  protected T target;

  /**
   * These four references exist only so that unbind can detach the listeners set on them.
   */
  private View contactWayView;

  private View deleteView;

  private View editView;

  private View refreshView;

  @UiThread
  public MyWantedDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, fails here with an
    // error quoting the field description as the screen opens.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mReleaseHead = Utils.findRequiredViewAsType(source, R.id.release_head, "field 'mReleaseHead'", ImageView.class);
    target.mIsProve = Utils.findRequiredViewAsType(source, R.id.is_prove, "field 'mIsProve'", ImageView.class);
    target.mRelPepName = Utils.findRequiredViewAsType(source, R.id.rel_pep_name, "field 'mRelPepName'", TextView.class);
    target.mTvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'mTvSelling'", TextView.class);
    target.mPepProve = Utils.findRequiredViewAsType(source, R.id.pep_prove, "field 'mPepProve'", TextView.class);
    target.mReleaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'mReleaseTime'", TextView.class);
    target.mWatchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'mWatchNum'", TextView.class);
    target.mTvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'mTvDeviceType'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvRentalForm = Utils.findRequiredViewAsType(source, R.id.tv_rental_form, "field 'mTvRentalForm'", TextView.class);
    target.mTvApproachTime = Utils.findRequiredViewAsType(source, R.id.tv_approach_time, "field 'mTvApproachTime'", TextView.class);
    target.mTvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'mTvLimitTime'", TextView.class);
    target.mTvConstructionLocation = Utils.findRequiredViewAsType(source, R.id.tv_construction_location, "field 'mTvConstructionLocation'", TextView.class);
    target.mTvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'mTvClearingForm'", TextView.class);
    target.mTvExpectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_expected_price, "field 'mTvExpectedPrice'", TextView.class);
    target.mTipFlow = Utils.findRequiredViewAsType(source, R.id.tip_flow, "field 'mTipFlow'", FlowLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvLinkmanContacts = Utils.findRequiredViewAsType(source, R.id.tv_linkman_contacts, "field 'mTvLinkmanContacts'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; the description names both, so a
    // missing view reports either use.
    view = Utils.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay' and method 'onClick'");
    target.mTvContactWay = Utils.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'", TextView.class);
    contactWayView = view;
    // ButterKnife's debouncing listener ignores further clicks until a task posted back to the
    // main thread re-enables it. That flag is shared by all such listeners, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final in the constructor signature so that these anonymous listeners can
        // capture it.
        target.onClick(v);
      }
    });
    // The same sequence repeats for delete, edit and refresh; each stored view is the one unbind
    // later detaches.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = Utils.castView(view, R.id.refresh, "field 'mRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mReleaseHead = null;
    target.mIsProve = null;
    target.mRelPepName = null;
    target.mTvSelling = null;
    target.mPepProve = null;
    target.mReleaseTime = null;
    target.mWatchNum = null;
    target.mTvDeviceType = null;
    target.mTvStandard = null;
    target.mTvBrand = null;
    target.mTvAmount = null;
    target.mTvRentalForm = null;
    target.mTvApproachTime = null;
    target.mTvLimitTime = null;
    target.mTvConstructionLocation = null;
    target.mTvClearingForm = null;
    target.mTvExpectedPrice = null;
    target.mTipFlow = null;
    target.mTvRemark = null;
    target.mTvLinkmanContacts = null;
    target.mTvContactWay = null;
    target.mDelete = null;
    target.mEdit = null;
    target.mRefresh = null;

    // Listeners are removed before the references are dropped, since each one holds the target and
    // would otherwise keep the activity reachable through the view.
    contactWayView.setOnClickListener(null);
    contactWayView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    // Cleared last so that the guard above detects a repeated unbind.
    this.target = null;
  }
}
