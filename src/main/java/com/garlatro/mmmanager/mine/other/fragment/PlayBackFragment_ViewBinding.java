/*
 * Binds PlayBackFragment's seven view fields from its layout and sends clicks on the cancel and
 * delete buttons to its onClick. The constructor fails if an id is missing or a view has the wrong
 * type. unbind sets the fields to null, removes both listeners, and throws if it is called a
 * second time.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PullRefreshLoadMorePbLayout;

public class PlayBackFragment_ViewBinding implements Unbinder {
  private PlayBackFragment target;

  /**
   * Saved only so unbind can detach the click listeners from these two buttons.
   */
  private View cancelView;
  private View deleteView;

  @UiThread
  public PlayBackFragment_ViewBinding(final PlayBackFragment target, View source) {
    this.target = target;

    View view;
    target.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both buttons call the same onClick, which tells them apart with a switch on the view id.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClick'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLayout = Utils.findRequiredViewAsType(source, R.id.pb_layout, "field 'mPbLayout'", PullRefreshLoadMorePbLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackFragment target = this.target;
    // target set to null marks a finished unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIsCheck = null;
    target.mBtnCancel = null;
    target.mBtnDel = null;
    target.mRlBottom = null;
    target.mImgEmpty = null;
    target.mRecyclerView = null;
    target.mPbLayout = null;

    // The listeners hold target, so removing them lets the buttons release the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
