/*
 * Looks up the title view of MediaManagerActivity on construction and clears it in unbind;
 * findRequiredViewAsType throws if no view with that id and type exists in source.
 */
package com.garlatro.mmmanager.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MediaManagerActivity_ViewBinding<T extends MediaManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MediaManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.media_titleView = Utils.findRequiredViewAsType(source, R.id.media_titleView, "field 'media_titleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.media_titleView = null;

    this.target = null;
  }
}
