/*
 * Wires a PicturePreviewActivity to its layout. View fields are filled from the source view by id,
 * and the back, done and check views get debouncing listeners that forward to the activity's
 * onClick. tv_preview_setting is bound as a plain field with no listener, which matches onClick
 * handling only the three other ids. The three clickable views are kept privately so unbind can
 * detach their listeners, and unbind may run only once.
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

public class PicturePreviewActivity_ViewBinding<T extends PicturePreviewActivity> implements Unbinder {
  protected T target;

  private View imgPreviewLeftBackView;

  private View tvOkView;

  private View tvCheckView;

  @UiThread
  public PicturePreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_preview_left_back, "field 'img_preview_left_back' and method 'onClick'");
    target.img_preview_left_back = Utils.castView(view, R.id.img_preview_left_back, "field 'img_preview_left_back'", ImageView .class);
    imgPreviewLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up straight from source and need no kept reference.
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
    // The field is still bound because onCreate hides this view.
    target.tv_preview_setting = Utils.findRequiredViewAsType(source, R.id.tv_preview_setting, "field 'tv_preview_setting'", TextView .class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_preview_left_back = null;
    target.tv_preview_title = null;
    target.tvOk = null;
    target.previewViewPager = null;
    target.tvCheck = null;
    target.tv_preview_setting = null;

    // Listeners come off after the fields are nulled, through the kept references, so no later
    // click reaches the activity's onClick.
    imgPreviewLeftBackView.setOnClickListener(null);
    imgPreviewLeftBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;

    this.target = null;
  }
}
