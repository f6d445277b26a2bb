/*
 * Binds FollowActivity's title view, radio group and two radio buttons by id into its fields, and
 * unbind clears them. The one-argument constructor searches the activity's decor view. Each lookup
 * fails at bind time if the id is absent or the view has the wrong type.
 */
package com.garlatro.mmmanager.mine.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the lookup fails.
    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.activity_follow_radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.rbFollow = Utils.findRequiredViewAsType(source, R.id.activity_follow_radiobtn_follow, "field 'rbFollow'", RadioButton.class);
    target.rbFans = Utils.findRequiredViewAsType(source, R.id.activity_follow_radiobtn_fans, "field 'rbFans'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleView = null;
    target.radioGroup = null;
    target.rbFollow = null;
    target.rbFans = null;
  }
}
