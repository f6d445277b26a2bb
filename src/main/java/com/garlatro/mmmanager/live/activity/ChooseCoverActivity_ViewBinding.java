/*
 * Generated view binding for ChooseCoverActivity: the constructor finds the cover image, title
 * field and confirm button in the source view and sends clicks on the cover and confirm views to
 * onBtnClick. unbind clears those fields and listeners and may be called only once.
 */
package com.garlatro.mmmanager.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class ChooseCoverActivity_ViewBinding implements Unbinder {
  private ChooseCoverActivity target;

  private View btnCoverView;

  private View btnConfirmView;

  @UiThread
  public ChooseCoverActivity_ViewBinding(ChooseCoverActivity target) {
    // Binding against the window's decor view lets it find every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCoverActivity_ViewBinding(final ChooseCoverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method description if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_cover, "field 'mBtnCover' and method 'onBtnClick'");
    target.mBtnCover = Utils.castView(view, R.id.btn_cover, "field 'mBtnCover'", ImageView.class);
    btnCoverView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate room-creation
    // requests from the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onBtnClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCoverActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCover = null;
    target.mEditTitle = null;
    target.mBtnConfirm = null;

    // Removing the click listeners drops their references to the activity.
    btnCoverView.setOnClickListener(null);
    btnCoverView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
