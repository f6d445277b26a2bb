/*
 * Binds the five album-screen view fields of a PictureAlbumDirectoryActivity from a source view
 * when constructed, and clears them again in unbind. The constructor must run on the UI thread
 * before the activity reads those fields. unbind may be called only once, because it nulls target
 * and a second call finds it null and throws.
 */
package com.garlatro.mmmanager.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PictureAlbumDirectoryActivity_ViewBinding<T extends PictureAlbumDirectoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PictureAlbumDirectoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.img_album_left_back = Utils.findRequiredViewAsType(source, R.id.img_album_left_back, "field 'img_album_left_back'", ImageView .class);
    target.tv_album_title = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tv_album_title'", TextView .class);
    target.tv_album_right = Utils.findRequiredViewAsType(source, R.id.tv_album_right, "field 'tv_album_right'", TextView .class);
    target.album_recyclerView = Utils.findRequiredViewAsType(source, R.id.album_recyclerView, "field 'album_recyclerView'", RecyclerView .class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView .class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_album_left_back = null;
    target.tv_album_title = null;
    target.tv_album_right = null;
    target.album_recyclerView = null;
    target.tv_empty = null;

    this.target = null;
  }
}
