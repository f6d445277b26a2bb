/*
 * Binds twelve views of the capture screen from a root view into fields of the capture fragment,
 * and later clears them. The constructor looks up each view by id and checks it against its
 * declared type, so the layout must hold every one of these ids. unbind nulls the same fields and
 * drops the fragment reference, and it may run only once per binder.
 */
package com.garlatro.mmmanager.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.live.widget.AudioAnimateLayout;
import com.netease.vcloud.video.render.NeteaseView;

public class CaptureFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private CaptureFragment target;

  /**
   * Must run on the UI thread; if an id is missing from source or holds a view of another type,
   * the lookup throws an exception naming the field in the quoted description.
   */
  @UiThread
  public CaptureFragment_ViewBinding(CaptureFragment target, View source) {
    this.target = target;

    // Two separate render views are bound here, and both ids must exist even if only one is shown
    // at a time.
    target.normalSurfaceView = Utils.findRequiredViewAsType(source, R.id.live_normal_view, "field 'normalSurfaceView'", NeteaseView.class);
    target.filterSurfaceView = Utils.findRequiredViewAsType(source, R.id.live_filter_view, "field 'filterSurfaceView'", NeteaseView.class);
    target.mLayoutAudioAnimate = Utils.findRequiredViewAsType(source, R.id.layout_audio_animate, "field 'mLayoutAudioAnimate'", AudioAnimateLayout.class);
    target.mLiveVideoBtn = Utils.findRequiredViewAsType(source, R.id.live_video_btn, "field 'mLiveVideoBtn'", ImageView.class);
    target.mLiveAudioBtn = Utils.findRequiredViewAsType(source, R.id.live_audio_btn, "field 'mLiveAudioBtn'", ImageView.class);
    target.mLiveCameraBtn = Utils.findRequiredViewAsType(source, R.id.live_camera_btn, "field 'mLiveCameraBtn'", ImageView.class);
    target.mLiveFlash = Utils.findRequiredViewAsType(source, R.id.live_flash, "field 'mLiveFlash'", ImageView.class);
    target.mLiveCancel = Utils.findRequiredViewAsType(source, R.id.live_cancel, "field 'mLiveCancel'", ImageView.class);
    target.mLiveTitleLayout = Utils.findRequiredViewAsType(source, R.id.live_title_layout, "field 'mLiveTitleLayout'", LinearLayout.class);
    target.mLiveSeekbarFocus = Utils.findRequiredViewAsType(source, R.id.live_seekbar_focus, "field 'mLiveSeekbarFocus'", SeekBar.class);
    target.mLiveSeekbarFilter = Utils.findRequiredViewAsType(source, R.id.live_seekbar_filter, "field 'mLiveSeekbarFilter'", SeekBar.class);
    target.mBtnStarLive = Utils.findRequiredViewAsType(source, R.id.btn_star_live, "field 'mBtnStarLive'", Button.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaptureFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer holds the fragment, even though the
    // local copy is still used below.
    this.target = null;

    // Nulling every view field lets the fragment's old view hierarchy be garbage-collected while
    // the fragment object itself lives on.
    target.normalSurfaceView = null;
    target.filterSurfaceView = null;
    target.mLayoutAudioAnimate = null;
    target.mLiveVideoBtn = null;
    target.mLiveAudioBtn = null;
    target.mLiveCameraBtn = null;
    target.mLiveFlash = null;
    target.mLiveCancel = null;
    target.mLiveTitleLayout = null;
    target.mLiveSeekbarFocus = null;
    target.mLiveSeekbarFilter = null;
    target.mBtnStarLive = null;
  }
}
