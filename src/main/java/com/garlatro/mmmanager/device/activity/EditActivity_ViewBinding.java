/*
 * Binds EditActivity's views and click handlers. The constructor looks up each required view by
 * id, assigns it to the activity's field, and routes taps on the phone text, the associated-device
 * text and the save button to EditActivity.onClick. The three clickable views are also kept here
 * so unbind can detach their listeners. unbind clears every field and listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View viewTextPhone;

  private View viewTextAssociatedApparatus;

  private View viewBtnSave;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the quoted field in the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.text_phone, "field 'mTextPhone' and method 'onClick'");
    target.mTextPhone = Utils.castView(view, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    viewTextPhone = view;
    // DebouncingOnClickListener throttles repeated taps before they reach onClick, for example a
    // double tap on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_associated_apparatus, "field 'mTextAssociatedApparatus' and method 'onClick'");
    target.mTextAssociatedApparatus = Utils.castView(view, R.id.text_associated_apparatus, "field 'mTextAssociatedApparatus'", TextView.class);
    viewTextAssociatedApparatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    viewBtnSave = view;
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
    EditActivity target = this.target;
    // Nulling target first makes a repeated unbind fail loudly instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mXRecyclerView = null;
    target.mTextName = null;
    target.mTextPhone = null;
    target.mTextAssociatedApparatus = null;
    target.mBtnSave = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    viewTextPhone.setOnClickListener(null);
    viewTextPhone = null;
    viewTextAssociatedApparatus.setOnClickListener(null);
    viewTextAssociatedApparatus = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
