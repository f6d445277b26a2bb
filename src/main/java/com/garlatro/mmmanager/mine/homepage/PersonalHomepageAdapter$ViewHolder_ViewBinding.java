/*
 * Fills the four row views of a PersonalHomepageAdapter.ViewHolder from its item view and clears
 * them again on unbind. The holder's ButterKnife.bind call creates this binding. Every id is
 * required, so a row layout that lacks one fails while the holder is being constructed.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PersonalHomepageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalHomepageAdapter.ViewHolder target;

  @UiThread
  public PersonalHomepageAdapter$ViewHolder_ViewBinding(PersonalHomepageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvTime = null;
    target.mBtnDelete = null;
    target.mTvTitle = null;
  }
}
