/*
 * Connects the view fields of a VideoMineHoder to the views inside an inflated item layout, and
 * later releases them. The constructor looks up each id in the source view and writes the result
 * straight into the holder's fields. unbind sets all those fields back to null and drops its own
 * reference, so it can run only once per binding.
 */
package com.garlatro.mmmanager.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayout;
import com.garlatro.mmmanager.video.widget.VideoPlayerView;

public class VideoMineHoder_ViewBinding implements Unbinder {
  private VideoMineHoder target;

  @UiThread
  public VideoMineHoder_ViewBinding(VideoMineHoder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only labels that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.seekbarline = Utils.findRequiredViewAsType(source, R.id.seekbar_line, "field 'seekbarline'", SeekBar.class);
    target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'cbEdit'", CheckBox.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayerView.class);
    target.videoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'videoPlayerLayout'", VideoPlayerLayout.class);
    // These three are bound as plain View, with no type cast.
    target.onOff = Utils.findRequiredView(source, R.id.onOff, "field 'onOff'");
    target.bottomLineLayout = Utils.findRequiredView(source, R.id.bottom_line_layout, "field 'bottomLineLayout'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.mbtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mbtnShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMineHoder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timeTitle = null;
    target.img = null;
    target.num = null;
    target.seekbarline = null;
    target.cbEdit = null;
    target.videoPlayer = null;
    target.videoPlayerLayout = null;
    target.onOff = null;
    target.bottomLineLayout = null;
    target.loading = null;
    target.mbtnShare = null;
  }
}
