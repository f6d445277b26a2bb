// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, list, refresh layout and next button of SelectDeviceActivity and routes clicks
 * on the next button to onNextClick; unbind clears all of them.
 */
public class SelectDeviceActivity_ViewBinding implements Unbinder {
  private SelectDeviceActivity target;

  private View view2131298523;

  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceActivity_ViewBinding(final SelectDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
    // Looked up as a plain RecyclerView, so the layout view may be RecyclerView or any subclass of
    // it.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // One lookup gives both the mBtnNext field and the view the listener is set on.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNextClick takes no arguments, so the clicked view p0 is not passed on.
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into the exception above.
    this.target = null;

    target.mTitleView = null;
    target.xRecyclerView = null;
    target.mRefreshLayout = null;
    // The field is cleared but the button still has its listener until the next steps remove it.
    target.mBtnNext = null;

    // Removing the listener drops the reference to the activity captured by the anonymous
    // listener.
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
  }
}
