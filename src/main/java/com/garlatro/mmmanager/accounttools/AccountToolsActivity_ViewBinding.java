/*
 * Connects the three annotated views of AccountToolsActivity to their layout views and clears them
 * on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws when an id is missing or has another type, so the layout must keep
 * these ids and types. unbind may run once: a second call throws IllegalStateException, and
 * afterwards the three fields are null.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class AccountToolsActivity_ViewBinding implements Unbinder {
  private AccountToolsActivity target;

  @UiThread
  public AccountToolsActivity_ViewBinding(AccountToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountToolsActivity_ViewBinding(AccountToolsActivity target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mBtnSeeMore = Utils.findRequiredViewAsType(source, R.id.btn_see_more, "field 'mBtnSeeMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountToolsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mXRecyclerView = null;
    target.mLlEmpty = null;
    target.mBtnSeeMore = null;
  }
}
