// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title view, contact picker and next button of DriverPhoneAddActivity; the next button
 * is both a field and the source of clicks passed to onClick(View).
 */
public class DriverPhoneAddActivity_ViewBinding implements Unbinder {
  private DriverPhoneAddActivity target;

  private View view2131298523;

  @UiThread
  public DriverPhoneAddActivity_ViewBinding(DriverPhoneAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverPhoneAddActivity_ViewBinding(final DriverPhoneAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, letting onClick tell which view fired if it handles
        // several.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverPhoneAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call stops at the check above.
    this.target = null;

    target.titleView = null;
    target.mPickContactLayout = null;
    target.mBtnNext = null;

    // Taking the listener off releases the activity captured by the anonymous listener.
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
  }
}
