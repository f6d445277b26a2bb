/*
 * Connects the activity's @BindView fields to their views, then clears them again. Each bound
 * field is found by its id and cast to the field's view type with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind nulls the same fields and can
 * succeed only once.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class OtherPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind uses it to detect a repeated call.
   */
  private OtherPersonInfoActivity target;

  @UiThread
  public OtherPersonInfoActivity_ViewBinding(OtherPersonInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPersonInfoActivity_ViewBinding(OtherPersonInfoActivity target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    target.mTvIndividualResume = Utils.findRequiredViewAsType(source, R.id.tv_individual_resume, "field 'mTvIndividualResume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPersonInfoActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same six fields the constructor assigned, in the same order.
    target.mImgAvatar = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvAddress = null;
    target.mTvAuth = null;
    target.mTvIndividualResume = null;
  }
}
