/*
 * Connects RecruitPriviewActivity's fields to the views of its layout and routes clicks on nine
 * views to the activity's single onClick(View). The constructor looks up each id inside the source
 * view, assigns the typed view to the matching activity field and attaches a
 * DebouncingOnClickListener to each clickable view. It keeps those clickable views in its own
 * private fields so their listeners can be removed later. unbind undoes all of this and nulls
 * target, so calling it a second time throws. Both run on the UI thread, as the annotations
 * require.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

//预览的界面
public class RecruitPriviewActivity_ViewBinding<T extends RecruitPriviewActivity> implements Unbinder {
  /**
   * The activity being bound; it is nulled by unbind and then serves as the marker that the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Each private View below holds one clickable view so unbind can detach its listener, including
   * the two buttons that have no field on the activity.
   */
  private View viewOtherCollect;

  private View viewOtherShare;

  private View viewOtherPhone;

  private View viewMineRefresh;

  private View viewMineOffline;

  private View viewMineShare;

  private View viewMineMore;

  /**
   * Held only for its click listener; the activity has no field for this view.
   */
  private View viewPersonalInformation;

  private View viewPhone;

  @UiThread
  public RecruitPriviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, and the quoted
    // description names the failing field in the message.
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
    // Bound without a type check, so any View subclass is accepted for this id.
    target.viewNumberLine = Utils.findRequiredView(source, R.id.activity_recruit_job_number_line, "field 'viewNumberLine'");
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
    target.layoutMine = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_mine, "field 'layoutMine'", RelativeLayout.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.activity_recruit_job_other, "field 'layoutOther'", LinearLayout.class);
    // One local variable is reused for every clickable view; each value is first copied into its
    // own private field before the next lookup.
    View view;
    // Here the view is both assigned to a field and given a click listener, so the lookup and the
    // cast are done as two separate calls on the same view.
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_other_collect, "field 'txtCollect' and method 'onClick'");
    target.txtCollect = Utils.castView(view, R.id.activity_recruit_job_other_collect, "field 'txtCollect'", TextView.class);
    viewOtherCollect = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity must tell the views apart by the
        // View passed in, typically by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_other_share, "field 'txtOtherShare' and method 'onClick'");
    target.txtOtherShare = Utils.castView(view, R.id.activity_recruit_job_other_share, "field 'txtOtherShare'", TextView.class);
    viewOtherShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_other_phone, "field 'txtPhone' and method 'onClick'");
    target.txtPhone = Utils.castView(view, R.id.activity_recruit_job_other_phone, "field 'txtPhone'", TextView.class);
    viewOtherPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four views from here through "mine more" are wired the same way as the three "other"
    // views above; only the ids and target fields differ.
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_mine_refresh, "field 'txtRefresh' and method 'onClick'");
    target.txtRefresh = Utils.castView(view, R.id.activity_recruit_job_mine_refresh, "field 'txtRefresh'", TextView.class);
    viewMineRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_mine_offline, "field 'txtOffline' and method 'onClick'");
    target.txtOffline = Utils.castView(view, R.id.activity_recruit_job_mine_offline, "field 'txtOffline'", TextView.class);
    viewMineOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_mine_share, "field 'txtMineShare' and method 'onClick'");
    target.txtMineShare = Utils.castView(view, R.id.activity_recruit_job_mine_share, "field 'txtMineShare'", TextView.class);
    viewMineShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruit_job_mine_more, "field 'txtMore' and method 'onClick'");
    target.txtMore = Utils.castView(view, R.id.activity_recruit_job_mine_more, "field 'txtMore'", TextView.class);
    viewMineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This button and btn_phone are looked up for their clicks only, so a missing id still throws
    // but nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "method 'onClick'");
    viewPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
    viewPhone = view;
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
    // The field is copied to a local so the null check and all the clearing below work on the same
    // reference.
    T target = this.target;
    // unbind may run only once per binding; a second call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field keeps the activity from holding its views after unbinding, so they
    // can be released with the layout.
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
    target.viewNumberLine = null;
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
    target.layoutMine = null;
    target.layoutOther = null;
    target.txtCollect = null;
    target.txtOtherShare = null;
    target.txtPhone = null;
    target.txtRefresh = null;
    target.txtOffline = null;
    target.txtMineShare = null;
    target.txtMore = null;

    // The listeners are removed because each anonymous listener captures target; a view left
    // holding one would keep the activity reachable.
    viewOtherCollect.setOnClickListener(null);
    viewOtherCollect = null;
    viewOtherShare.setOnClickListener(null);
    viewOtherShare = null;
    viewOtherPhone.setOnClickListener(null);
    viewOtherPhone = null;
    viewMineRefresh.setOnClickListener(null);
    viewMineRefresh = null;
    viewMineOffline.setOnClickListener(null);
    viewMineOffline = null;
    viewMineShare.setOnClickListener(null);
    viewMineShare = null;
    viewMineMore.setOnClickListener(null);
    viewMineMore = null;
    viewPersonalInformation.setOnClickListener(null);
    viewPersonalInformation = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;


    // Cleared last, after all fields and listeners are released, so the guard above fires on any
    // later call.
    this.target = null;
  }
}
