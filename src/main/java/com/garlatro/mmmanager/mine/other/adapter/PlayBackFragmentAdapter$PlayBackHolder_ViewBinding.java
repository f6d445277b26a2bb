/*
 * Fills the five view fields of a PlayBackHolder from a row view and later releases them. The
 * constructor looks up each id in the source view and casts it to the field's type, failing at
 * once if an id is missing or the view type differs; unbind nulls the same fields so the holder no
 * longer keeps its views.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PlayBackFragmentAdapter$PlayBackHolder_ViewBinding implements Unbinder {
  private PlayBackFragmentAdapter.PlayBackHolder target;

  @UiThread
  public PlayBackFragmentAdapter$PlayBackHolder_ViewBinding(PlayBackFragmentAdapter.PlayBackHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvBrowser = Utils.findRequiredViewAsType(source, R.id.tv_browser, "field 'mTvBrowser'", TextView.class);
    target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'cbEdit'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackFragmentAdapter.PlayBackHolder target = this.target;
    // A second unbind is rejected, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvBrowser = null;
    target.mBtnShare = null;
    target.mRlBottom = null;
    target.cbEdit = null;
  }
}
