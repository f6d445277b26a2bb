// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.mvpdemo.test.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's one view field and clears it on unbind; each instance serves one activity.
 */
public class MvpActivity_ViewBinding implements Unbinder {
  private MvpActivity target;

  @UiThread
  public MvpActivity_ViewBinding(MvpActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the lookup
    // finds nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MvpActivity_ViewBinding(MvpActivity target, View source) {
    this.target = target;

    // Throws if R.id.ttt is missing or not a TextView.
    target.test = Utils.findRequiredViewAsType(source, R.id.ttt, "field 'test'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvpActivity target = this.target;
    // A second unbind throws here instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test = null;
  }
}
