/*
 * Binds the live-publishing activity's view fields to views found by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup through Utils.findRequiredViewAsType fails
 * if the view is missing or has the wrong type, so the layout must hold all fourteen ids. unbind
 * may run only once per binding.
 */
package com.garlatro.mmmanager.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.live.widget.CircleImageView;

public class PublishLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null, which marks the bindings as cleared.
   */
  private PublishLiveActivity target;

  @UiThread
  public PublishLiveActivity_ViewBinding(PublishLiveActivity target) {
    // Delegates with the window's decor view as root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishLiveActivity_ViewBinding(PublishLiveActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error message when a lookup fails.
    target.mLayoutMainContent = Utils.findRequiredViewAsType(source, R.id.layout_main_content, "field 'mLayoutMainContent'", FrameLayout.class);
    target.roomInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_room_info, "field 'roomInfoLayout'", FrameLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.layout_chat_room, "field 'chatLayout'", FrameLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.btn_mute = Utils.findRequiredViewAsType(source, R.id.btn_mute, "field 'btn_mute'", Button.class);
    target.btn_kick = Utils.findRequiredViewAsType(source, R.id.btn_kick, "field 'btn_kick'", Button.class);
    target.rl_member_operate = Utils.findRequiredViewAsType(source, R.id.rl_member_operate, "field 'rl_member_operate'", RelativeLayout.class);
    target.mIvOperate = Utils.findRequiredViewAsType(source, R.id.iv_operate, "field 'mIvOperate'", CircleImageView.class);
    // The id tv_operate_name feeds the field tv_finish_operate, so renaming either side means
    // updating this line.
    target.tv_finish_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate_name, "field 'tv_finish_operate'", TextView.class);
    target.tv_finish_tip = Utils.findRequiredViewAsType(source, R.id.tv_finish_tip, "field 'tv_finish_tip'", TextView.class);
    target.btn_finish_back = Utils.findRequiredViewAsType(source, R.id.btn_finish_back, "field 'btn_finish_back'", Button.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.layout_live_root, "field 'rootView'", RelativeLayout.class);
    target.ll_live_finish = Utils.findRequiredViewAsType(source, R.id.ll_live_finish, "field 'll_live_finish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishLiveActivity target = this.target;
    // Guards against a second unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the guard above.
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.mLayoutMainContent = null;
    target.roomInfoLayout = null;
    target.chatLayout = null;
    target.iv_avatar = null;
    target.tv_nick_name = null;
    target.btn_mute = null;
    target.btn_kick = null;
    target.rl_member_operate = null;
    target.mIvOperate = null;
    target.tv_finish_operate = null;
    target.tv_finish_tip = null;
    target.btn_finish_back = null;
    target.rootView = null;
    target.ll_live_finish = null;
  }
}
