/*
 * Binds the views of a SettingMyInfoActivity layout into the activity's fields and routes clicks
 * on six of them to its onClick. The constructor looks up each view under a root and casts it to
 * the field type. For clickable views it also keeps the view in a private field, so unbind can
 * later detach the listener. unbind clears the activity's fields and those listeners, and it can
 * run only once per binding.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class SettingMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held only until unbind, and nulling it marks the binding as cleared.
   */
  private SettingMyInfoActivity target;

  /**
   * The six View fields hold the clickable views so their listeners can be removed in unbind. They
   * play no other role.
   */
  private View layIconView;

  private View phoneView;

  private View sexView;

  private View addressView;

  private View authView;

  private View saveView;

  @UiThread
  public SettingMyInfoActivity_ViewBinding(SettingMyInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMyInfoActivity_ViewBinding(final SettingMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source. The quoted text names the
    // field for that error message.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    // Clickable views are first found as plain Views, so the same reference can get a listener and
    // be stored for unbind. Only then is the view cast for the field.
    view = Utils.findRequiredView(source, R.id.lay_select_icon, "field 'mLaySelectIcon' and method 'onClick'");
    target.mLaySelectIcon = Utils.castView(view, R.id.lay_select_icon, "field 'mLaySelectIcon'", LinearLayout.class);
    layIconView = view;
    // Every clickable view forwards to the single target.onClick, which must tell them apart by
    // the clicked view's id. The debouncing listener drops clicks that follow too closely on one
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The nickname input and the two text inputs below are bound as EditText and get no click
    // listener.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onClick'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'mTvAuth' and method 'onClick'");
    target.mTvAuth = Utils.castView(view, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEditInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mEditInvite'", EditText.class);
    target.mEditIndividualResume = Utils.findRequiredViewAsType(source, R.id.edit_individual_resume, "field 'mEditIndividualResume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMyInfoActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleView = null;
    target.mImgAvatar = null;
    target.mLaySelectIcon = null;
    target.mTvPhone = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvAddress = null;
    target.mTvAuth = null;
    target.mEditInvite = null;
    target.mEditIndividualResume = null;
    target.mBtnSave = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // detached views no longer reach it.
    layIconView.setOnClickListener(null);
    layIconView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    authView.setOnClickListener(null);
    authView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
