/*
 * Attaches the six views of a MaintenanceSelectDeviceAdapter row to the Holder's fields and clears
 * them again on unbind. It has no base binding, so it fills and clears every field itself. Because
 * unbind is marked CallSuper, any override must call it.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MaintenanceSelectDeviceAdapter$Holder_ViewBinding implements Unbinder {
    private MaintenanceSelectDeviceAdapter.Holder holder;

    @UiThread
    public MaintenanceSelectDeviceAdapter$Holder_ViewBinding(MaintenanceSelectDeviceAdapter.Holder holder, View source) {
        // The holder is kept so that unbind can reach its fields. It is nulled there, so a second
        // unbind throws.
        this.holder = holder;

        // Each lookup throws if the row layout lacks that id or if the view has a different type,
        // so the layout must contain all six views.
        holder.mImgMachineIcon = Utils.findRequiredViewAsType(source, R.id.img_machine_icon, "field 'mImgMachineIcon'", ImageView.class);
        holder.mTvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'mTvItemType'", TextView.class);
        holder.mTvItemFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_item_frameNum, "field 'mTvItemFrameNum'", TextView.class);
        holder.mLlItemFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_item_frameNum, "field 'mLlItemFrameNum'", LinearLayout.class);
        holder.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", ImageView.class);
        holder.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MaintenanceSelectDeviceAdapter.Holder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        // Clearing the fields lets the holder stop referencing the row's views once it is unbound.
        holder.mImgMachineIcon = null;
        holder.mTvItemType = null;
        holder.mTvItemFrameNum = null;
        holder.mLlItemFrameNum = null;
        holder.mIsCheck = null;
        holder.mRl = null;
    }
}
