/*
 * Finds the recycler view, the add-device button and the empty-text view in the fragment's root
 * view and assigns them to MineDeviceFragment's fields when constructed, then sets those fields
 * back to null in unbind. Each lookup is required, so a missing id or wrong view type fails at
 * construction instead of leaving a null field.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

/**
 * @ClassName: MineDeviceFragment_ViewBinding
 */

public class MineDeviceFragment_ViewBinding implements Unbinder {
    private MineDeviceFragment target;

    @UiThread
    public MineDeviceFragment_ViewBinding(MineDeviceFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
        target.mBtnAddDevice = Utils.findRequiredViewAsType(source, R.id.btn_add_device, "field 'mBtnAddDevice'", LinearLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDeviceFragment target = this.target;
        // unbind may run only once per binding; the stored target is cleared here, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.mBtnAddDevice = null;
        target.mTvEmpty = null;
    }
}
