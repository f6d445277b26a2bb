/*
 * Butter Knife binding for MediaViewHolder: the constructor finds the four row views by id and
 * assigns them, throwing if any is missing or has a different type. unbind nulls each field and
 * works once.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ProcessImageView;

public final class MediaViewHolder_ViewBinding implements Unbinder {
  private MediaViewHolder target;

  @UiThread
  public MediaViewHolder_ViewBinding(MediaViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the declared class, so the layout must use ProcessImageView for
    // img_media_pic, ImageView for the delete and play icons, and TextView for the first-item
    // label.
    target.imgMediaPic = Utils.findRequiredViewAsType(source, R.id.img_media_pic, "field 'imgMediaPic'", ProcessImageView.class);
    target.imgMediaDel = Utils.findRequiredViewAsType(source, R.id.img_media_del, "field 'imgMediaDel'", ImageView.class);
    target.tvMediaFirstItem = Utils.findRequiredViewAsType(source, R.id.tv_media_first_item, "field 'tvMediaFirstItem'", TextView.class);
    target.imgVideoPlay = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'imgVideoPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMediaPic = null;
    target.imgMediaDel = null;
    target.tvMediaFirstItem = null;
    target.imgVideoPlay = null;
  }
}
