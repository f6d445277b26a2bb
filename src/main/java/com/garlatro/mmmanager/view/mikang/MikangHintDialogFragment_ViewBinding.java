/*
 * Connects the hint dialog's layout to its content field and click handler. The constructor looks
 * up the content text and the three buttons, and unbind clears them again. unbind can run once per
 * binding; a second call throws.
 */
package com.garlatro.mmmanager.view.mikang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MikangHintDialogFragment_ViewBinding implements Unbinder {
  private MikangHintDialogFragment target;

  private View callView;

  private View changeView;

  private View cancelView;

  @UiThread
  public MikangHintDialogFragment_ViewBinding(final MikangHintDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field or method
    // given in the description string.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    callView = view;
    // Each button goes through a debouncing listener to the single onClick, which tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    MikangHintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    // Listeners are detached before the views are dropped, so the buttons no longer reach the
    // fragment.
    callView.setOnClickListener(null);
    callView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
