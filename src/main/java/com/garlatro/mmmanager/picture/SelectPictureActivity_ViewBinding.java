/*
 * Butter Knife binding for SelectPictureActivity. It looks up the grid and the done label under a
 * root view, stores them in the activity's fields and routes debounced done-label clicks to
 * onDone. Unbind undoes all of this, and only once.
 */
package com.garlatro.mmmanager.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SelectPictureActivity_ViewBinding implements Unbinder {
  private SelectPictureActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewDone;

  @UiThread
  public SelectPictureActivity_ViewBinding(SelectPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPictureActivity_ViewBinding(final SelectPictureActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_picture, "field 'recyclerView'", RecyclerView.class);
    // Fetched as a plain View first because it serves both the tvDone field and the onDone click;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_picture_done, "field 'tvDone' and method 'onDone'");
    target.tvDone = Utils.castView(view, R.id.tv_select_picture_done, "field 'tvDone'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDone = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
