/*
 * Wires a RecruitDetailsActivity to its layout. The constructor assigns 37 view fields on the
 * activity and attaches debounced click listeners to eleven views. It keeps each clicked view in
 * its own field here. Ten of those listeners forward to target.onClick(v), and the back button
 * calls onBtnBackClick instead. unbind reverses the work: it nulls the activity's fields, then
 * detaches and drops the eleven listener views. It may be called only once.
 */
package com.garlatro.mmmanager.jobabout.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null, which is how unbind detects a
   * repeated call.
   */
  private RecruitDetailsActivity target;

  /**
   * Each of these view fields holds a view that received a listener, kept only so unbind can
   * remove that listener; all are set in the constructor and nulled in unbind.
   */
  private View viewFollow;

  private View viewCollection;

  private View viewShare;

  private View viewCall;

  private View viewChat;

  private View viewRefresh;

  private View viewDownUp;

  private View viewShares;

  private View viewMore;

  private View viewPersonalInformation;

  private View viewBack;

  @UiThread
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target) {
    // Uses the activity window's decor view as the source for every binding, so the window must
    // exist when this runs; the two-argument constructor accepts any other root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailsActivity_ViewBinding(final RecruitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings come first with no listener; only ids named with a method in their
    // description string get a kept view and a listener.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.previewRecrTitle, "field 'mTitleView'", CommonTitleView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_pic, "field 'imgPic'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_title, "field 'txtTitle'", TextView.class);
    target.txtCreate = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_create, "field 'txtCreate'", TextView.class);
    target.imgOffline = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_offline_img, "field 'imgOffline'", ImageView.class);
    target.txtBrowser = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_browser, "field 'txtBrowser'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_desc, "field 'txtDesc'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_info, "field 'txtInfo'", TextView.class);
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_update, "field 'txtUpdate'", TextView.class);
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_job_title, "field 'txtJobTitle'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_job, "field 'txtJob'", TextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_number_layout, "field 'layoutNumber'", LinearLayout.class);
    target.txtNumberTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_number_title, "field 'txtNumberTitle'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_number, "field 'txtNumber'", TextView.class);
    target.txtExperienceTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_experience_title, "field 'txtExperienceTitle'", TextView.class);
    target.txtExperience = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_experience, "field 'txtExperience'", TextView.class);
    target.txtDevTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_dev_title, "field 'txtDevTitle'", TextView.class);
    target.txtDev = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_dev, "field 'txtDev'", TextView.class);
    target.txtAddTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_address_title, "field 'txtAddTitle'", TextView.class);
    target.txtAdd = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_address, "field 'txtAdd'", TextView.class);
    target.txtMoneyTitle = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_money_title, "field 'txtMoneyTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_money, "field 'txtMoney'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_follow_txt, "field 'btnFollow'", TextView.class);
    // For an id that is both a field and a click target, the view is fetched once into view. It is
    // passed to the field assignment, kept in viewFollow for unbind and given the listener. Field
    // and listener therefore refer to the same id.
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_follow_layout, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = Utils.castView(view, R.id.activity_recruit_job_follow_layout, "field 'rlFollow'", RelativeLayout.class);
    viewFollow = view;
    // ButterKnife's debouncing listener drops repeated clicks posted in quick succession, so rapid
    // taps on this layout reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ten click targets share this handler, so onClick must branch on v's id, for example
        // btn_call versus btn_chat.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'onClick'");
    target.mBtnCall = Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", TextView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onClick'");
    target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A field-only binding placed between click targets; it gets no listener, so unbind only nulls
    // the field. The same holds for mMyself and content_dis.
    target.mFlOther = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'mFlOther'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_up, "field 'mBtnDownUp' and method 'onClick'");
    target.mBtnDownUp = Utils.castView(view, R.id.btn_down_up, "field 'mBtnDownUp'", TextView.class);
    viewDownUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shares, "field 'mBtnShares' and method 'onClick'");
    target.mBtnShares = Utils.castView(view, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
    viewShares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMyself = Utils.findRequiredViewAsType(source, R.id.myself, "field 'mMyself'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "field 'mBtnPersonalInformation' and method 'onClick'");
    target.mBtnPersonalInformation = Utils.castView(view, R.id.btn_personal_information, "field 'mBtnPersonalInformation'", LinearLayout.class);
    viewPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_dis = Utils.findRequiredViewAsType(source, R.id.rl_content_dis, "field 'content_dis'", RelativeLayout.class);
    // The description names onBtnBackClick rather than onClick, matching the different handler
    // below.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The only listener that does not forward v; onBtnBackClick takes no arguments.
        target.onBtnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailsActivity target = this.target;
    // The first call sets this.target to null, so a second unbind throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 fields assigned in the constructor are nulled so the activity holds no views
    // afterwards. A field added to the constructor but left out here would stay set.
    target.mTitleView = null;
    target.imgPic = null;
    target.txtTitle = null;
    target.txtCreate = null;
    target.imgOffline = null;
    target.txtBrowser = null;
    target.txtDesc = null;
    target.txtInfo = null;
    target.txtUpdate = null;
    target.txtJobTitle = null;
    target.txtJob = null;
    target.layoutNumber = null;
    target.txtNumberTitle = null;
    target.txtNumber = null;
    target.txtExperienceTitle = null;
    target.txtExperience = null;
    target.txtDevTitle = null;
    target.txtDev = null;
    target.txtAddTitle = null;
    target.txtAdd = null;
    target.txtMoneyTitle = null;
    target.txtMoney = null;
    target.btnFollow = null;
    target.rlFollow = null;
    target.mBtnCollection = null;
    target.mBtnShare = null;
    target.mBtnCall = null;
    target.mBtnChat = null;
    target.mFlOther = null;
    target.mBtnRefresh = null;
    target.mBtnDownUp = null;
    target.mBtnShares = null;
    target.mBtnMore = null;
    target.mMyself = null;
    target.mBtnPersonalInformation = null;
    target.content_dis = null;
    target.mBtnBack = null;

    // Each listener captures target, so removing them stops a view that outlives the binding from
    // calling into the activity; these views are non-null only if the constructor completed.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewDownUp.setOnClickListener(null);
    viewDownUp = null;
    viewShares.setOnClickListener(null);
    viewShares = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewPersonalInformation.setOnClickListener(null);
    viewPersonalInformation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
