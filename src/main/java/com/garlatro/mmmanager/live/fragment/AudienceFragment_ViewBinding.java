/*
 * Binds the audience fragment's video view, audio animation, exit button, buffering prompt and
 * playback container to views found under a given root, and sets them to null on unbind. Every
 * lookup is required and typed, so a missing id or a view of the wrong class makes construction
 * fail.
 */
package com.garlatro.mmmanager.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.live.liveplayer.NEVideoView;
import com.garlatro.mmmanager.live.widget.AudioAnimateLayout;

public class AudienceFragment_ViewBinding implements Unbinder {
  private AudienceFragment target;

  /**
   * Only this two-argument form exists, so the caller must pass the fragment's inflated root view.
   */
  @UiThread
  public AudienceFragment_ViewBinding(AudienceFragment target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", NEVideoView.class);
    target.audioAnimate = Utils.findRequiredViewAsType(source, R.id.layout_audio_animate, "field 'audioAnimate'", AudioAnimateLayout.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.player_exit, "field 'mBackView'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.buffering_prompt, "field 'mLoadingView'", LinearLayout.class);
    target.mRlVideoPlay = Utils.findRequiredViewAsType(source, R.id.rl_video_play, "field 'mRlVideoPlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceFragment target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any repeat call.
    this.target = null;

    target.mVideoView = null;
    target.audioAnimate = null;
    target.mBackView = null;
    target.mLoadingView = null;
    target.mRlVideoPlay = null;
  }
}
