// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up title in the holder's item view and sends clicks on tv_borrow_more to the holder's
 * onClick(View) through a debounced listener. unbind undoes both and throws if it is called a
 * second time.
 */
public class HomeMainBorrowTopHolder_ViewBinding implements Unbinder {
  private HomeMainBorrowTopHolder target;

  /**
   * The holder gets no field for the tv_borrow_more view, so this is the only reference unbind can
   * use to remove its listener.
   */
  private View view2131296304;

  @UiThread
  public HomeMainBorrowTopHolder_ViewBinding(final HomeMainBorrowTopHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_borrow_more, "method 'onClick'");
    view2131296304 = view;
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
    HomeMainBorrowTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener also drops the holder it captured.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
