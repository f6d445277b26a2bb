/*
 * Finds the recruit list, the empty-state layout and the go button under a root view and assigns
 * them to a MyRecruitFragment, and unbind sets all three back to null. No click listener is
 * attached here, so the button is only bound as a field.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class MyRecruitFragment_ViewBinding implements Unbinder {
  private MyRecruitFragment target;

  @UiThread
  public MyRecruitFragment_ViewBinding(MyRecruitFragment target, View source) {
    this.target = target;

    target.mRecruitList = Utils.findRequiredViewAsType(source, R.id.recruit_list, "field 'mRecruitList'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mRecruitList = null;
    target.mLlEmpty = null;
    target.mBtnGo = null;
  }
}
