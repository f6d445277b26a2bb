/*
 * Connects ReleaseVideosActivity's views and release button to the activity, and undoes that link
 * on unbind. The constructor fills the title, player and name fields from a source view and
 * attaches a click listener that calls onReleaseClick; unbind clears them all.
 */
package com.garlatro.mmmanager.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ReleaseVideosActivity_ViewBinding implements Unbinder {
  private ReleaseVideosActivity target;

  private View releaseButton;

  @UiThread
  public ReleaseVideosActivity_ViewBinding(ReleaseVideosActivity target) {
    // With no explicit source, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideosActivity_ViewBinding(final ReleaseVideosActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.mEdtVideoName = Utils.findRequiredViewAsType(source, R.id.edtVideoName, "field 'mEdtVideoName'", EditText.class);
    releaseButton = Utils.findRequiredView(source, R.id.btn_release, "method 'onReleaseClick'");
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a fast double tap does not run onReleaseClick twice.
    releaseButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseVideosActivity target = this.target;
    // A second unbind throws instead of clearing again, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mNiceVideoPlayer = null;
    target.mEdtVideoName = null;

    releaseButton.setOnClickListener(null);
    releaseButton = null;
  }
}
