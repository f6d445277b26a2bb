/*
 * Assigns ShowImgVideoActivity's view pager and title view from the layout, failing if either id
 * is missing or has the wrong type, and sets them back to null on unbind, which may run only once.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PreviewViewPager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class ShowImgVideoActivity_ViewBinding implements Unbinder {
  private ShowImgVideoActivity target;

  @UiThread
  public ShowImgVideoActivity_ViewBinding(ShowImgVideoActivity target) {
    // Looks up views under the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImgVideoActivity_ViewBinding(ShowImgVideoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.img_vid_viewpage, "field 'viewPager'", PreviewViewPager.class);
    target.imgvideoTitleView = Utils.findRequiredViewAsType(source, R.id.imgvideoTitleView, "field 'imgvideoTitleView'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImgVideoActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imgvideoTitleView = null;
  }
}
