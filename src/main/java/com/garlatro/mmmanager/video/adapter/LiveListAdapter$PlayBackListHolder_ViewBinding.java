/*
 * Connects a PlayBackListHolder to its cover image and title text by id when constructed, and sets
 * both holder fields back to null on unbind, which may run only once.
 */
package com.garlatro.mmmanager.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class LiveListAdapter$PlayBackListHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.PlayBackListHolder target;

  @UiThread
  public LiveListAdapter$PlayBackListHolder_ViewBinding(LiveListAdapter.PlayBackListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.PlayBackListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
  }
}
