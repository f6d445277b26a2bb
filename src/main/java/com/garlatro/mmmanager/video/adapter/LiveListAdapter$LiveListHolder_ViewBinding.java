/*
 * Connects a LiveListHolder to its views: the constructor finds the cover image and the title text
 * in the item view by id and stores them in the holder's fields, and unbind clears them again.
 * Each binding can be unbound only once.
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

public class LiveListAdapter$LiveListHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.LiveListHolder target;

  @UiThread
  public LiveListAdapter$LiveListHolder_ViewBinding(LiveListAdapter.LiveListHolder target,
      View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.LiveListHolder target = this.target;
    // Because target is nulled before the fields, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
  }
}
