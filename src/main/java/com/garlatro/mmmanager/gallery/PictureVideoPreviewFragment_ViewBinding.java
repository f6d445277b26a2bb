/*
 * Binds the three views that PictureVideoPreviewFragment annotates. The constructor looks each one
 * up by id in the inflated view and casts it to the field's type, and unbind clears those fields.
 * A binding can be unbound only once.
 */
package com.garlatro.mmmanager.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PictureVideoPreviewFragment_ViewBinding<T extends PictureVideoPreviewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PictureVideoPreviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgPlayIcon = Utils.findRequiredViewAsType(source, R.id.img_play_icon, "field 'imgPlayIcon'", ImageView.class);
    target.videoSurface = Utils.findRequiredViewAsType(source, R.id.videoSurface, "field 'videoSurface'", SurfaceView.class);
    target.imgShowFps = Utils.findRequiredViewAsType(source, R.id.img_show_fps, "field 'imgShowFps'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPlayIcon = null;
    target.videoSurface = null;
    target.imgShowFps = null;

    this.target = null;
  }
}
