/*
 * Binds the category screen's back button, tag layout and save button to their fields and sends
 * clicks on both buttons to onBtnClick, which tells them apart by view id. unbind clears the
 * fields and listeners, and it throws if called twice.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;

public class ChooseJobCategoryActivity_ViewBinding implements Unbinder {
  private ChooseJobCategoryActivity target;

  private View btnBackView;

  private View btnSaveView;

  @UiThread
  public ChooseJobCategoryActivity_ViewBinding(ChooseJobCategoryActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJobCategoryActivity_ViewBinding(final ChooseJobCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click hookup, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener passes the clicked view on, so onBtnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The tag layout gets no listener here; the activity sets its listeners in initListener.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onBtnClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJobCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTagFlowLayout = null;
    target.mBtnSave = null;

    // Detaching the listeners drops the references from the buttons back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
