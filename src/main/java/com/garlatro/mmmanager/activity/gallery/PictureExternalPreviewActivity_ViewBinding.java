/*
 * Connects PictureExternalPreviewActivity's view fields and its onClick handler to a view
 * hierarchy, and removes them in unbind. The constructor finds each required id under the source
 * view and stores it on the target. For the five clickable ids (back, ok, check, setting, delete),
 * it installs a debouncing listener that forwards to the activity's onClick and keeps the view so
 * unbind can detach it. previewViewPager, tv_preview_title and tvPreviewSelect are bound without
 * listeners. unbind clears every target field, then every listener and kept view, and refuses a
 * second call.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PreviewViewPager;

public class PictureExternalPreviewActivity_ViewBinding  implements Unbinder {
  private PictureExternalPreviewActivity target;

  /**
   * One field per clickable view, kept only so unbind can clear its listener.
   */
  private View imgBackView;
  private View okView;
  private View checkView;
  private View settingView;
  private View deleteView;

  @UiThread
  public PictureExternalPreviewActivity_ViewBinding(PictureExternalPreviewActivity target) {
    // Uses the window's decor view as the root, so each id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureExternalPreviewActivity_ViewBinding(final PictureExternalPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.img_preview_left_back, "field 'img_preview_left_back' and method 'onClick'");
    target.img_preview_left_back = Utils.castView(view, R.id.img_preview_left_back, "field 'img_preview_left_back'", ImageView.class);
    imgBackView = view;
    // Every click forwards to the same onClick, which chooses its action by v.getId(); the
    // listener also drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_preview_title = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'tv_preview_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_preview_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as PreviewViewPager through findRequiredViewAsType, which also checks the view's type.
    target.previewViewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewViewPager'", PreviewViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_preview_check, "field 'tvCheck'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_setting, "field 'tv_preview_setting' and method 'onClick'");
    target.tv_preview_setting = Utils.castView(view, R.id.tv_preview_setting, "field 'tv_preview_setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPreviewSelect = Utils.findRequiredViewAsType(source, R.id.tv_preview_select, "field 'tvPreviewSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_pic, "field 'tvDeletePic' and method 'onClick'");
    target.tvDeletePic = Utils.castView(view, R.id.tv_delete_pic, "field 'tvDeletePic'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureExternalPreviewActivity target = this.target;
    // Fails if called twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views once unbinding is
    // done.
    target.img_preview_left_back = null;
    target.tv_preview_title = null;
    target.tvOk = null;
    target.previewViewPager = null;
    target.tvCheck = null;
    target.tv_preview_setting = null;
    target.tvPreviewSelect = null;
    target.tvDeletePic = null;

    // Listeners are removed after the fields are cleared, so a late click cannot reach onClick
    // through these views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    okView.setOnClickListener(null);
    okView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
