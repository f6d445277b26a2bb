/*
 * Binds the views of a recruit-publishing screen to fields of a PublishRecruitActivity and sends
 * clicks on eight of them to the activity's onClick. The constructor looks up each view by id in a
 * source view, casts it to the field's type and assigns it. For each clickable view it also keeps
 * its own reference, so the listener can be removed later. unbind undoes this after the
 * constructor: it nulls every bound field, detaches the eight listeners, then clears the target,
 * so a second call throws IllegalStateException.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * The type parameter lets this binding fill the same fields on PublishRecruitActivity or any
 * subclass of it.
 */
public class PublishRecruitActivity_ViewBinding<T extends PublishRecruitActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses null here to detect that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * These private View fields keep each clickable view apart from the activity's typed fields,
   * because unbind nulls the activity fields before it detaches the listeners.
   */
  private View tvTitleView;

  private View tvSelectCarView;

  private View tvSelectExperienceView;

  private View tvSelectAddressView;

  private View tvMoneyView;

  private View tvRecruitPublishView;

  private View tvRecruitPriviewView;

  private View tvCertificationView;

  @UiThread
  public PublishRecruitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecruitTitle = Utils.findRequiredViewAsType(source, R.id.recruitTitle, "field 'mRecruitTitle'", CommonTitleView.class);
    target.mRelJobmoneyRoot = Utils.findRequiredViewAsType(source, R.id.rel_jobmoney_root, "field 'mRelJobmoneyRoot'", RelativeLayout.class);
    // A single local is reused for each clickable view in turn, and is then copied into the
    // matching private field.
    View view;
    // Clickable views are found and cast in two steps, so the same raw View can get the listener
    // and be kept for unbind; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_recruit_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_recruit_title, "field 'tvTitle'", TextView.class);
    this.tvTitleView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick with the tapped view, so the activity must
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_recruitcar, "field 'tvSelectCar' and method 'onClick'");
    target.tvSelectCar = Utils.castView(view, R.id.tv_select_recruitcar, "field 'tvSelectCar'", TextView.class);
    this.tvSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_job_experience, "field 'tvSelectExperience' and method 'onClick'");
    target.tvSelectExperience = Utils.castView(view, R.id.tv_select_job_experience, "field 'tvSelectExperience'", TextView.class);
    this.tvSelectExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_job_address, "field 'tvSelectAddress' and method 'onClick'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_job_address, "field 'tvSelectAddress'", TextView.class);
    this.tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio groups and buttons get only field bindings and no listeners, so any reaction to
    // their state is up to the activity.
    target.radioGroupRecruitTime = Utils.findRequiredViewAsType(source, R.id.radioGroupRecruitTime, "field 'radioGroupRecruitTime'", RadioGroup.class);
    target.radioRecruitShort = Utils.findRequiredViewAsType(source, R.id.radioRecruitShort, "field 'radioRecruitShort'", RadioButton.class);
    target.radioRecruitLong = Utils.findRequiredViewAsType(source, R.id.radioRecruitLong, "field 'radioRecruitLong'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_select_recruit_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_select_recruit_money, "field 'tvMoney'", TextView.class);
    this.tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_recruit_num, "field 'edtNum'", EditText.class);
    target.radioGroupRecruitPapers = Utils.findRequiredViewAsType(source, R.id.radioGroupRecruitPapers, "field 'radioGroupRecruitPapers'", RadioGroup.class);
    target.radioPapersYes = Utils.findRequiredViewAsType(source, R.id.radioPapersYes, "field 'radioPapersYes'", RadioButton.class);
    target.radioPapersNo = Utils.findRequiredViewAsType(source, R.id.radioPapersNo, "field 'radioPapersNo'", RadioButton.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recruit_publish, "field 'tvRecruitPublish' and method 'onClick'");
    target.tvRecruitPublish = Utils.castView(view, R.id.tv_recruit_publish, "field 'tvRecruitPublish'", TextView.class);
    this.tvRecruitPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit_priview, "field 'tvRecruitPriview' and method 'onClick'");
    target.tvRecruitPriview = Utils.castView(view, R.id.tv_recruit_priview, "field 'tvRecruitPriview'", TextView.class);
    this.tvRecruitPriviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtLiuyan = Utils.findRequiredViewAsType(source, R.id.edt_liuyan, "field 'edtLiuyan'", EditText.class);
    target.tvRecruitUnit = Utils.findRequiredViewAsType(source, R.id.tv_recruit_unit, "field 'tvRecruitUnit'", TextView.class);
    // Bound as a plain View without a cast, so the layout may use any view type for this id.
    target.layout_certification = Utils.findRequiredView(source, R.id.layout_certification, "field 'layout_certification'");
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'tvCertification' and method 'onClick'");
    target.tvCertification = Utils.castView(view, R.id.btn_certification, "field 'tvCertification'", TextView.class);
    this.tvCertificationView = view;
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
    // A local copy is checked and used, while this.target is cleared only at the end.
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields again and then call
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to views that may outlive it.
    target.mRecruitTitle = null;
    target.mRelJobmoneyRoot = null;
    target.tvTitle = null;
    target.tvSelectCar = null;
    target.tvSelectExperience = null;
    target.tvSelectAddress = null;
    target.radioGroupRecruitTime = null;
    target.radioRecruitShort = null;
    target.radioRecruitLong = null;
    target.tvMoney = null;
    target.edtNum = null;
    target.radioGroupRecruitPapers = null;
    target.radioPapersYes = null;
    target.radioPapersNo = null;
    target.edtCompanyName = null;
    target.mPickContactLayout = null;
    target.tvRecruitPublish = null;
    target.tvRecruitPriview = null;
    target.edtLiuyan = null;
    target.tvRecruitUnit = null;
    target.layout_certification = null;
    target.tvCertification = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; the private field is then nulled as well.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvSelectCarView.setOnClickListener(null);
    tvSelectCarView = null;
    tvSelectExperienceView.setOnClickListener(null);
    tvSelectExperienceView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvRecruitPublishView.setOnClickListener(null);
    tvRecruitPublishView = null;
    tvRecruitPriviewView.setOnClickListener(null);
    tvRecruitPriviewView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;

    // Cleared last, so that the guard at the top throws on any later call.
    this.target = null;
  }
}
