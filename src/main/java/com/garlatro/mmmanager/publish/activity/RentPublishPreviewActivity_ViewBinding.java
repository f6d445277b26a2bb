/*
 * Butter Knife binding for RentPublishPreviewActivity: finds each bound view under the given
 * root (failing at once if one is missing or of the wrong type) and sends clicks through
 * debouncing listeners.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

/**
 * Binds twenty-one views of RentPublishPreviewActivity, among them a ViewPager and the tvPage
 * label, and sends back and publish button clicks to its onClick. All fields are written directly,
 * so the activity must keep them non-private.
 */
public class RentPublishPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which the unbind check relies on.
   */
  private RentPublishPreviewActivity target;

  /**
   * Kept apart from the activity's button fields so listeners can be removed after those fields
   * are nulled.
   */
  private View viewBtnBack;

  private View viewBtnPublish;

  @UiThread
  public RentPublishPreviewActivity_ViewBinding(RentPublishPreviewActivity target) {
    // The decor view is the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A final target lets the anonymous listeners capture it.
   */
  @UiThread
  public RentPublishPreviewActivity_ViewBinding(final RentPublishPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.ivPersonPortrait = Utils.findRequiredViewAsType(source, R.id.iv_person_portrait, "field 'ivPersonPortrait'", ImageView.class);
    target.ivPersonVerify = Utils.findRequiredViewAsType(source, R.id.iv_person_verify, "field 'ivPersonVerify'", ImageView.class);
    // textView8 is bound like the others; renaming the id or the field means changing this line
    // and the matching null in unbind.
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBrandType = Utils.findRequiredViewAsType(source, R.id.tv_brand_type, "field 'tvBrandType'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tv_subtype, "field 'tvSubtype'", TextView.class);
    // btn_back and btn_publish are bound here as Button fields and fetched again below as untyped
    // views for clicks; both lookups yield the same view objects.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
    target.tvRentMethod = Utils.findRequiredViewAsType(source, R.id.tv_rent_method, "field 'tvRentMethod'", TextView.class);
    target.tvSalaryMethod = Utils.findRequiredViewAsType(source, R.id.tv_salary_method, "field 'tvSalaryMethod'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The quoted text names the click method, so a failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button, which lets one onClick handle both buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    viewBtnPublish = view;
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
    RentPublishPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeat call throws at the check above.
    this.target = null;

    // The order here need not match the constructor, but each bound field must appear once so the
    // activity holds no views after unbinding.
    target.flowLayout = null;
    target.ivPersonPortrait = null;
    target.ivPersonVerify = null;
    target.textView8 = null;
    target.tvAddress = null;
    target.tvBrandType = null;
    target.tvBrowseNumber = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvName = null;
    target.tvPage = null;
    target.tvPersonName = null;
    target.tvPrice = null;
    target.tvPublishTime = null;
    target.tvRemark = null;
    target.tvSubtype = null;
    target.btnBack = null;
    target.btnPublish = null;
    target.tvRentMethod = null;
    target.tvSalaryMethod = null;
    target.viewPager = null;

    // Uses the saved views because target.btnBack and btnPublish were just nulled; this also
    // releases the listeners' captured activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
