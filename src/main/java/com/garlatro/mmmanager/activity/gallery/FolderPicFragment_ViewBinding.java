/*
 * Binds FolderPicFragment's six view fields from the inflated layout and nulls them on unbind, so
 * the fragment drops its references to released views.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class FolderPicFragment_ViewBinding implements Unbinder {
  private FolderPicFragment target;

  @UiThread
  public FolderPicFragment_ViewBinding(FolderPicFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or, for typed fields, if the view has another class;
    // the message names the field.
    target.img_album_left_back = Utils.findRequiredViewAsType(source, R.id.img_album_left_back, "field 'img_album_left_back'", ImageView.class);
    target.tv_album_title = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tv_album_title'", TextView.class);
    target.tv_album_right = Utils.findRequiredViewAsType(source, R.id.tv_album_right, "field 'tv_album_right'", TextView.class);
    target.album_recyclerView = Utils.findRequiredViewAsType(source, R.id.album_recyclerView, "field 'album_recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // relAlbumRoot is declared as a plain View, so it is fetched without a type check.
    target.relAlbumRoot = Utils.findRequiredView(source, R.id.rel_album_root, "field 'relAlbumRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderPicFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_album_left_back = null;
    target.tv_album_title = null;
    target.tv_album_right = null;
    target.album_recyclerView = null;
    target.tv_empty = null;
    target.relAlbumRoot = null;
  }
}
