/*
 * Connects the job-wanted list fragment to its list view, its empty-state layout and its go
 * button. The constructor searches source by id and stores all three views in the fragment's
 * fields; no click listeners are set here. unbind nulls those fields once and throws on any later
 * call.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds MyWantedJobFragment's views by id (ButterKnife 8 generated form).
 */
public class MyWantedJobFragment_ViewBinding implements Unbinder {
  private MyWantedJobFragment target;

  /**
   * There is no window-based constructor, so the caller passes the fragment's inflated root view,
   * which must already contain all three ids.
   */
  @UiThread
  public MyWantedJobFragment_ViewBinding(final MyWantedJobFragment target, View source) {
    this.target = target;

    // The id spelled want_jod_list must match the layout exactly, or findRequiredViewAsType throws
    // IllegalStateException.
    target.mWantJobList = Utils.findRequiredViewAsType(source, R.id.want_jod_list, "field 'mWantJobList'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWantedJobFragment target = this.target;
    // A second unbind fails here, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWantJobList = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;

  }
}
