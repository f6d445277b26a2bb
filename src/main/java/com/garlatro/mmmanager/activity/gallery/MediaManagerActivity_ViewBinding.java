/*
 * Connects MediaManagerActivity's view fields and its onClick handler to a view hierarchy, and
 * removes them again in unbind. The constructor looks up each required id under the source view,
 * casts the view, stores it on the target and, for clickable ids, keeps the view so unbind can
 * clear its listener later.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MediaManagerActivity_ViewBinding  implements Unbinder {
  private MediaManagerActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View updateAllView;
  private View backView;
  private View closeView;

  @UiThread
  public MediaManagerActivity_ViewBinding(MediaManagerActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaManagerActivity_ViewBinding(final MediaManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_update_all, "field 'tvUpdateAll' and method 'onClick'");
    target.tvUpdateAll = Utils.castView(view, R.id.tv_update_all, "field 'tvUpdateAll'", TextView.class);
    updateAllView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_media_back, "field 'imageButton' and method 'onClick'");
    target.imageButton = Utils.castView(view, R.id.btn_media_back, "field 'imageButton'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMangerPic = Utils.findRequiredViewAsType(source, R.id.tv_lable_manger_pic, "field 'tvMangerPic'", TextView.class);
    target.tvMangerVideo = Utils.findRequiredViewAsType(source, R.id.tv_lable_manger_video, "field 'tvMangerVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_manager_close, "field 'imgManagerClose' and method 'onClick'");
    target.imgManagerClose = Utils.castView(view, R.id.img_manager_close, "field 'imgManagerClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relHeadRoot = Utils.findRequiredView(source, R.id.rel_head_root, "field 'relHeadRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaManagerActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateAll = null;
    target.imageButton = null;
    target.tvMangerPic = null;
    target.tvMangerVideo = null;
    target.imgManagerClose = null;
    target.relHeadRoot = null;

    // Removing the listeners stops a late click from calling onClick on an activity whose views
    // are already cleared.
    updateAllView.setOnClickListener(null);
    updateAllView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
