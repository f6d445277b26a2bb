/*
 * Connects a VideoHolder to its fifteen views: the constructor looks up each id in the inflated
 * item view and assigns the matching holder field, and unbind sets them all back to null. The
 * lookups run when VideoHolder.create calls ButterKnife.bind, so every field is set before
 * bindData runs, and a missing id fails at that point rather than during a bind.
 */
package com.garlatro.mmmanager.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayout;
import com.garlatro.mmmanager.video.widget.VideoPlayerView;

public class VideoHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and then serves as the sign that the bindings are gone.
   */
  private VideoHolder target;

  @UiThread
  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.btn_title = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btn_title'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.seekbarline = Utils.findRequiredViewAsType(source,R.id.seekbar_line,"field 'seekbarline'", SeekBar.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayerView.class);
    target.videoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'videoPlayerLayout'", VideoPlayerLayout.class);
    // These three are looked up as plain View with no type check, matching their declared field
    // types.
    target.onOff = Utils.findRequiredView(source,R.id.onOff,"field 'onOff'");
    target.bottomLineLayout = Utils.findRequiredView(source,R.id.bottom_line_layout,"field 'bottomLineLayout'");
    target.loading = Utils.findRequiredView(source,R.id.loading,"field 'loading'");
    target.mbtnShare = Utils.findRequiredViewAsType(source,R.id.btn_share,"field 'mbtnShare'", ImageView.class);
    target.videoPlayerParent = Utils.findRequiredViewAsType(source,R.id.video_player_parent,"field 'videoPlayerParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views after unbind.
    target.title = null;
    target.timeTitle = null;
    target.btn_title = null;
    target.name = null;
    target.num = null;
    target.icon = null;
    target.img = null;
    target.seekbarline = null;
    target.videoPlayer = null;
    target.videoPlayerLayout = null;
    target.onOff = null;
    target.bottomLineLayout = null;
    target.loading = null;
    target.mbtnShare = null;
    target.videoPlayerParent = null;
  }
}
