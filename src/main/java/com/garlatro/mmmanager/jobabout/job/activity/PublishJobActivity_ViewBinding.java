/*
 * Generated ButterKnife binder that connects the job-publishing screen's views to the fields of a
 * PublishJobActivity and routes their clicks to it. The constructor looks up each view by id in
 * the source hierarchy and stores it in the target's field. It gives eight of those views a click
 * listener that calls the target's single onClick(View), so that method must branch on the view
 * id. unbind() later clears every target field and detaches those listeners. The two calls pair
 * up: one bind, then at most one unbind.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class PublishJobActivity_ViewBinding<T extends PublishJobActivity> implements Unbinder {
  protected T target;

  /**
   * The views that got a click listener are kept here as well, because unbind() must detach
   * listeners even after the target's own fields are nulled.
   */
  private View viewSelectCarType;

  private View viewRelJobYear;

  private View viewRelJobArea;

  private View viewRelJobMoney;

  private View viewTvJobPreview;

  private View viewTvJobPublish;

  private View viewUpdateRoot;

  private View viewTvCertification;

  @UiThread
  public PublishJobActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, so every field
    // assigned below is non-null after construction.
    view = Utils.findRequiredView(source, R.id.rel_cartype_root, "field 'selectCarType' and method 'onClick'");
    // castView checks the found view against RelativeLayout and reports the field name in the
    // error if the layout uses another class.
    target.selectCarType = Utils.castView(view, R.id.rel_cartype_root, "field 'selectCarType'", RelativeLayout.class);
    viewSelectCarType = view;
    // The debouncing listener filters rapid repeated clicks before forwarding, and the anonymous
    // class captures the final target parameter, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_job_experience_root, "field 'relJobYear' and method 'onClick'");
    target.relJobYear = Utils.castView(view, R.id.rel_job_experience_root, "field 'relJobYear'", RelativeLayout.class);
    viewRelJobYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_jobarea_root, "field 'relJobArea' and method 'onClick'");
    target.relJobArea = Utils.castView(view, R.id.rel_jobarea_root, "field 'relJobArea'", RelativeLayout.class);
    viewRelJobArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_jobmoney_root, "field 'relJobMoney' and method 'onClick'");
    target.relJobMoney = Utils.castView(view, R.id.rel_jobmoney_root, "field 'relJobMoney'", RelativeLayout.class);
    viewRelJobMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a click listener, so clicks on the title view never reach onClick here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'titleView'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_job_preview, "field 'tvJobPreview' and method 'onClick'");
    target.tvJobPreview = Utils.castView(view, R.id.tv_job_preview, "field 'tvJobPreview'", TextView.class);
    viewTvJobPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_publish, "field 'tvJobPublish' and method 'onClick'");
    target.tvJobPublish = Utils.castView(view, R.id.tv_job_publish, "field 'tvJobPublish'", TextView.class);
    viewTvJobPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_publish_money, "field 'tvJobMoney'", TextView.class);
    // The field named view is typed as a plain View, so no cast is needed and any widget class is
    // accepted for this id.
    view = Utils.findRequiredView(source, R.id.rel_update_root, "field 'view' and method 'onClick'");
    target.view = view;
    viewUpdateRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgJobIcon = Utils.findRequiredViewAsType(source, R.id.img_job_icon, "field 'imgJobIcon'", ImageView.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_pulish_cartype, "field 'tvCartype'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edtAge'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_pulish_phone, "field 'edtPhone'", EditText.class);
    target.radioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroupSex, "field 'radioGroupSex'", RadioGroup.class);
    target.radioBoy = Utils.findRequiredViewAsType(source, R.id.radioBoy, "field 'radioBoy'", RadioButton.class);
    target.radioWoman = Utils.findRequiredViewAsType(source, R.id.radioWoman, "field 'radioWoman'", RadioButton.class);
    target.tvJobexp = Utils.findRequiredViewAsType(source, R.id.tv_pulish_jobexp, "field 'tvJobexp'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_publish_area, "field 'tvArea'", TextView.class);
    target.radioGroupTime = Utils.findRequiredViewAsType(source, R.id.radioGroupTime, "field 'radioGroupTime'", RadioGroup.class);
    target.radioShort = Utils.findRequiredViewAsType(source, R.id.radioShort, "field 'radioShort'", RadioButton.class);
    target.radioLong = Utils.findRequiredViewAsType(source, R.id.radioLong, "field 'radioLong'", RadioButton.class);
    target.radioGroupCard = Utils.findRequiredViewAsType(source, R.id.radioGroupCard, "field 'radioGroupCard'", RadioGroup.class);
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.edtAssess = Utils.findRequiredViewAsType(source, R.id.edt_pulish_self_assess, "field 'edtAssess'", EditText.class);
    target.tvPublishUnit = Utils.findRequiredViewAsType(source, R.id.tv_publish_unit, "field 'tvPublishUnit'", TextView.class);
    // Bound as a plain View with no listener; only tvCertification below forwards clicks.
    view = Utils.findRequiredView(source, R.id.layout_certification, "field 'layout_certification'");
    target.layout_certification = view;
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'tvCertification' and method 'onClick'");
    target.tvCertification = Utils.castView(view, R.id.btn_certification, "field 'tvCertification'", TextView.class);
    viewTvCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binder that was already unbound, so a second unbind() fails fast
    // instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the view tree.
    target.selectCarType = null;
    target.relJobYear = null;
    target.relJobArea = null;
    target.relJobMoney = null;
    target.titleView = null;
    target.tvJobPreview = null;
    target.tvJobPublish = null;
    target.tvJobMoney = null;
    target.view = null;
    target.imgJobIcon = null;
    target.tvCartype = null;
    target.edtName = null;
    target.edtAge = null;
    target.edtPhone = null;
    target.radioGroupSex = null;
    target.radioBoy = null;
    target.radioWoman = null;
    target.tvJobexp = null;
    target.tvArea = null;
    target.radioGroupTime = null;
    target.radioShort = null;
    target.radioLong = null;
    target.radioGroupCard = null;
    target.radioYes = null;
    target.radioNo = null;
    target.edtAssess = null;
    target.tvPublishUnit = null;
    target.layout_certification = null;
    target.tvCertification = null;

    // Each listener holds the target, so detaching it breaks the view-to-activity reference before
    // the saved view is dropped.
    viewSelectCarType.setOnClickListener(null);
    viewSelectCarType = null;
    viewRelJobYear.setOnClickListener(null);
    viewRelJobYear = null;
    viewRelJobArea.setOnClickListener(null);
    viewRelJobArea = null;
    viewRelJobMoney.setOnClickListener(null);
    viewRelJobMoney = null;
    viewTvJobPreview.setOnClickListener(null);
    viewTvJobPreview = null;
    viewTvJobPublish.setOnClickListener(null);
    viewTvJobPublish = null;
    viewUpdateRoot.setOnClickListener(null);
    viewUpdateRoot = null;
    viewTvCertification.setOnClickListener(null);
    viewTvCertification = null;

    // Cleared last; this is the flag the check at the top relies on.
    this.target = null;
  }
}
