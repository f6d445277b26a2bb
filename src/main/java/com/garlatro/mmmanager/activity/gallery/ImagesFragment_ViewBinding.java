/*
 * Binds ImagesFragment's single RecyclerView field from the fragment's view and clears it again in
 * unbind().
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class ImagesFragment_ViewBinding implements Unbinder {
  private ImagesFragment target;

  @UiThread
  public ImagesFragment_ViewBinding(ImagesFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view lacks the id or the view found is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesFragment target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
