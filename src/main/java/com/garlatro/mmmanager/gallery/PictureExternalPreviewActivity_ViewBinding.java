/*
 * Wires a PictureExternalPreviewActivity to its layout. Each view field is filled from the source
 * view by id, and the four clickable views get debouncing listeners that forward the click to the
 * activity's onClick, which then branches on the view id. Each clickable view is also kept in a
 * private field so unbind can detach its listener later. unbind clears fields, listeners and the
 * target in that order and may run only once.
 */
package com.garlatro.mmmanager.gallery;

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

public class PictureExternalPreviewActivity_ViewBinding<T extends PictureExternalPreviewActivity> implements Unbinder {
  protected T target;

  private View imgPreviewLeftBackView;

  private View tvOkView;

  private View tvCheckView;

  private View tvPreviewSettingView;

  @UiThread
  public PictureExternalPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks the view up once, so the same instance both fills the field and
    // receives the listener. Its description names both the field and the handler for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.img_preview_left_back, "field 'img_preview_left_back' and method 'onClick'");
    target.img_preview_left_back = Utils.castView(view, R.id.img_preview_left_back, "field 'img_preview_left_back'", ImageView .class);
    imgPreviewLeftBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot run onClick twice, for instance finishing or setting a result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_preview_title = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'tv_preview_title'", TextView .class);
    view = Utils.findRequiredView(source, R.id.tv_preview_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_preview_ok, "field 'tvOk'", TextView .class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.previewViewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewViewPager'", PreviewViewPager .class);
    view = Utils.findRequiredView(source, R.id.tv_preview_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_preview_check, "field 'tvCheck'", ImageView .class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_setting, "field 'tv_preview_setting' and method 'onClick'");
    target.tv_preview_setting = Utils.castView(view, R.id.tv_preview_setting, "field 'tv_preview_setting'", TextView .class);
    tvPreviewSettingView = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_preview_left_back = null;
    target.tv_preview_title = null;
    target.tvOk = null;
    target.previewViewPager = null;
    target.tvCheck = null;
    target.tv_preview_setting = null;

    // Listeners are removed through the kept view references because the target's fields were
    // already nulled above. Removing them stops a late click from calling onClick on a cleared
    // activity.
    imgPreviewLeftBackView.setOnClickListener(null);
    imgPreviewLeftBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvPreviewSettingView.setOnClickListener(null);
    tvPreviewSettingView = null;

    this.target = null;
  }
}
