// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of DriverManagementActivity and sends clicks on ll_close to the activity's
 * no-argument onClick; unbind undoes both.
 */
public class DriverManagementActivity_ViewBinding implements Unbinder {
  private DriverManagementActivity target;

  /**
   * Held only so unbind can take the listener off again.
   */
  private View view2131298622;

  @UiThread
  public DriverManagementActivity_ViewBinding(DriverManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagementActivity_ViewBinding(final DriverManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    // No field receives this view; it only gets the listener, and the quoted text names the method
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view2131298622 = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable runs,
    // so a quick double tap on close normally calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.mLlEmpty = null;
    target.mTitleView = null;
    target.btn_confirm = null;
    target.mXRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    view2131298622.setOnClickListener(null);
    view2131298622 = null;
  }
}
