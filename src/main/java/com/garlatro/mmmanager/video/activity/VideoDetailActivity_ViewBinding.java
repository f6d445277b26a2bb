/*
 * Connects VideoDetailActivity's title view and player to its fields from a source view, and
 * clears them in unbind. Unlike the release screen's binding, it wires no click listener.
 */
package com.garlatro.mmmanager.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as the lookup root when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleView = null;
    target.mNiceVideoPlayer = null;
  }
}
