/*
 * Binds PublishSuccessActivity's title view, both buttons and recycler view by id, checking each
 * type. Clicks on the close view, which has no field, go to the no-argument onClick through a
 * debouncing listener. unbind runs once, clearing those fields and the close listener.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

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

public class PublishSuccessActivity_ViewBinding implements Unbinder {
  private PublishSuccessActivity target;

  private View closeView;

  @UiThread
  public PublishSuccessActivity_ViewBinding(PublishSuccessActivity target) {
    // Searches the window decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSuccessActivity_ViewBinding(final PublishSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'publishTitle'", CommonTitleView.class);
    target.tvGoList = Utils.findRequiredViewAsType(source, R.id.tv_go_list, "field 'tvGoList'", TextView.class);
    target.tvGoMy = Utils.findRequiredViewAsType(source, R.id.tv_go_my, "field 'tvGoMy'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    // The close view has no field in the activity, so closeView alone keeps it, letting unbind
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    PublishSuccessActivity target = this.target;
    // A null target means this binding was already cleared; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishTitle = null;
    target.tvGoList = null;
    target.tvGoMy = null;
    target.mXRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
