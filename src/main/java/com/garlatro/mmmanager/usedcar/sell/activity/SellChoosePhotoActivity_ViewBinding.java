/*
 * Binds the activity's views by id and sends clicks on Next and the go-photo button to btnClick.
 * It keeps references to both clickable views so unbind can detach their listeners. unbind sets
 * every bound field and listener to null, and a second call throws IllegalStateException.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class SellChoosePhotoActivity_ViewBinding implements Unbinder {
  private SellChoosePhotoActivity target;

  private View btnNextView;

  private View btnGoPhotoView;

  @UiThread
  public SellChoosePhotoActivity_ViewBinding(SellChoosePhotoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellChoosePhotoActivity_ViewBinding(final SellChoosePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if a view is missing or has another type, and the error names
    // the field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mTvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mTvDeviceInfo'", TextView.class);
    target.mTvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'mTvPhotoNum'", TextView.class);
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'btnClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    btnNextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which avoids double
    // submits and repeated gallery launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // btn_go_photo has no field on the activity; only its view is kept here so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_go_photo, "method 'btnClick'");
    btnGoPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellChoosePhotoActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvDeviceInfo = null;
    target.mTvPhotoNum = null;
    target.mFragmentImage = null;
    target.mBtnNext = null;
    target.mLlEmpty = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnGoPhotoView.setOnClickListener(null);
    btnGoPhotoView = null;
  }
}
