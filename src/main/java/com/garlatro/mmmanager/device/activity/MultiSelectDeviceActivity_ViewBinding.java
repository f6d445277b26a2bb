// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, list and empty-state views of MultiSelectDeviceActivity and sends clicks on the
 * confirm button to onClick(View); the button itself is not stored on the activity.
 */
public class MultiSelectDeviceActivity_ViewBinding implements Unbinder {
  private MultiSelectDeviceActivity target;

  /**
   * Kept only so unbind can remove the listener from the confirm button.
   */
  private View view2131298536;

  @UiThread
  public MultiSelectDeviceActivity_ViewBinding(MultiSelectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiSelectDeviceActivity_ViewBinding(final MultiSelectDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mLlNoTrunk = Utils.findRequiredViewAsType(source, R.id.ll_no_trunk, "field 'mLlNoTrunk'", LinearLayout.class);
    // Only the listener is attached here; a missing btn_confirm throws with the method name
    // quoted.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131298536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, here always the confirm button.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws instead of running again.
    this.target = null;

    target.commonTitleView = null;
    target.xRecyclerView = null;
    target.mLlNoTrunk = null;

    // Removing the listener breaks the view's link to the activity held by the anonymous class.
    view2131298536.setOnClickListener(null);
    view2131298536 = null;
  }
}
