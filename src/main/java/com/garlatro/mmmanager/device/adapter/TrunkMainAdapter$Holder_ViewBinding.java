/*
 * Binds and releases the six views of one equipment row for TrunkMainAdapter.Holder. The
 * constructor resolves each view by id under the row root and assigns it to the matching holder
 * field. unbind nulls those fields and then its own reference. Calling unbind a second time
 * throws.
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

public class TrunkMainAdapter$Holder_ViewBinding<T extends TrunkMainAdapter.Holder> implements Unbinder {
    protected T target;

    @UiThread
    public TrunkMainAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife throws here if an id is missing from the row layout or the view has another
        // class, so a layout change shows up when the row is created.
        target.mImgTrunkIcon = Utils.findRequiredViewAsType(source, R.id.img_trunk_icon, "field 'mImgTrunkIcon'", ImageView.class);
        target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
        target.mTvFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_frame_num, "field 'mTvFrameNum'", TextView.class);
        target.mLlFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_frame_num, "field 'mLlFrameNum'", LinearLayout.class);
        target.mBtnDeviceLease = Utils.findRequiredViewAsType(source, R.id.btn_device_lease, "field 'mBtnDeviceLease'", TextView.class);
        target.mBtnDeviceSell = Utils.findRequiredViewAsType(source, R.id.btn_device_sell, "field 'mBtnDeviceSell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so this rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgTrunkIcon = null;
        target.mTvCarName = null;
        target.mTvFrameNum = null;
        target.mLlFrameNum = null;
        target.mBtnDeviceLease = null;
        target.mBtnDeviceSell = null;

        // Cleared last so this binding no longer refers to the holder once its views are released.
        this.target = null;
    }
}
