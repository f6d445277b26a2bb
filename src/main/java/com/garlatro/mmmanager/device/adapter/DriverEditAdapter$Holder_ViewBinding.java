/*
 * Fills the five view fields of DriverEditAdapter.Holder from a row layout and clears them on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind(this, itemView).
 * Because the first unbind sets target to null, a second call throws instead of clearing again.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DriverEditAdapter$Holder_ViewBinding implements Unbinder {
  private DriverEditAdapter.Holder target;

  @UiThread
  public DriverEditAdapter$Holder_ViewBinding(DriverEditAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the row layout or the
    // view has another type, so a renamed layout id must be matched here and in the holder's
    // @BindView.
    target.mImgMachineIcon = Utils.findRequiredViewAsType(source, R.id.img_machine_icon, "field 'mImgMachineIcon'", ImageView.class);
    target.mTvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'mTvItemType'", TextView.class);
    target.mTvItemFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_item_frameNum, "field 'mTvItemFrameNum'", TextView.class);
    target.mLlItemFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_item_frameNum, "field 'mLlItemFrameNum'", LinearLayout.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverEditAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMachineIcon = null;
    target.mTvItemType = null;
    target.mTvItemFrameNum = null;
    target.mLlItemFrameNum = null;
    target.btn_delete = null;
  }
}
