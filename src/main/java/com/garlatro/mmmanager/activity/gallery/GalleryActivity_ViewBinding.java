/*
 * Binds GalleryActivity's views and click handlers by resource id, and undoes that binding. The
 * constructor looks up each required view under a root view and assigns it to the activity's
 * package-visible field. It also wires four of those views to the activity's onClick through
 * debouncing listeners. unbind() then nulls the fields and detaches the listeners. Construct it
 * only after the activity's layout is set, and call unbind() at most once per instance.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it, and that is how a second unbind() is detected.
   */
  private GalleryActivity target;

  /**
   * Views that got a click listener are kept here, apart from the activity's fields, so unbind()
   * can still detach the listeners after those fields are nulled.
   */
  private View tvRightView;

  private View pictureTvokView;

  private View tvPicPreviewView;

  private View layPicTitleRootView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    // Butterknife's required-view lookup throws IllegalStateException naming the field when the id
    // is absent; the typed variant also fails if the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.picture_tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The view is found as a plain View first because the same object is both the field and the
    // listener target; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.picture_tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.picture_tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.galleryRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.picture_tv_ok, "field 'pictureTvok' and method 'onClick'");
    target.pictureTvok = Utils.castView(view, R.id.picture_tv_ok, "field 'pictureTvok'", TextView.class);
    pictureTvokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relGalleayBottom = Utils.findRequiredView(source, R.id.rel_galleay_bottom, "field 'relGalleayBottom'");
    target.layFolderRoot = Utils.findRequiredViewAsType(source, R.id.lay_folder_root, "field 'layFolderRoot'", FrameLayout.class);
    target.imgPictureArrow = Utils.findRequiredViewAsType(source, R.id.img_picture_arrow, "field 'imgPictureArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pic_preview, "field 'tvPicPreview' and method 'onClick'");
    target.tvPicPreview = Utils.castView(view, R.id.tv_pic_preview, "field 'tvPicPreview'", TextView.class);
    tvPicPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pic_title_root, "field 'layPicTitleRoot' and method 'onClick'");
    target.layPicTitleRoot = Utils.castView(view, R.id.lay_pic_title_root, "field 'layPicTitleRoot'", LinearLayout.class);
    layPicTitleRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.pictureTvok = null;
    target.relGalleayBottom = null;
    target.layFolderRoot = null;
    target.imgPictureArrow = null;
    target.tvPicPreview = null;
    target.layPicTitleRoot = null;

    // Clearing the listeners drops the anonymous listeners, each of which holds the activity
    // through the captured target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    pictureTvokView.setOnClickListener(null);
    pictureTvokView = null;
    tvPicPreviewView.setOnClickListener(null);
    tvPicPreviewView = null;
    layPicTitleRootView.setOnClickListener(null);
    layPicTitleRootView = null;
  }
}
