// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds no fields. It only sends clicks on tv_recruit_more to the holder's onClick(View) through a
 * debounced listener, and it removes that listener on unbind.
 */
public class HomeMainRecruitTopHolder_ViewBinding implements Unbinder {
  private HomeMainRecruitTopHolder target;

  private View view2131296305;

  @UiThread
  public HomeMainRecruitTopHolder_ViewBinding(final HomeMainRecruitTopHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recruit_more, "method 'onClick'");
    view2131296305 = view;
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
    // The field is checked and nulled directly, since nothing below needs the holder; a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listener kept the captured holder reachable until it is removed here.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
