/*
 * Connects the Holder's seven annotated view fields to the row views with the same ids and clears
 * them again. The constructor fills every field from the source view. unbind drops the holder
 * first, then nulls each view field, and refuses a second call.
 */
package com.garlatro.mmmanager.collection.adapter;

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

public class CollectionSellCarAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Set on construction and nulled on unbind. A null value means the bindings were already
     * cleared.
     */
    private CollectionSellCarAdapter.Holder target;

    @UiThread
    public CollectionSellCarAdapter$Holder_ViewBinding(CollectionSellCarAdapter.Holder target, View source) {
        this.target = target;

        // Each field is assigned the result of Utils.b with its view id, a field description and
        // the expected view class.
        target.mRlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'mRlItemView'", RelativeLayout.class);
        target.mCbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'mCbEdit'", CheckBox.class);
        target.mMachineImg = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'mMachineImg'", ImageView.class);
        target.mTvMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine, "field 'mTvMachine'", TextView.class);
        target.mTvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'mTvMachineAddress'", TextView.class);
        target.mMachinePrice = Utils.findRequiredViewAsType(source, R.id.machine_price, "field 'mMachinePrice'", TextView.class);
        target.mMachineTime = Utils.findRequiredViewAsType(source, R.id.machine_time, "field 'mMachineTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionSellCarAdapter.Holder target = this.target;
        // Throws if unbind is called again after the bindings were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the holder's references to the row views.
        target.mRlItemView = null;
        target.mCbEdit = null;
        target.mMachineImg = null;
        target.mTvMachine = null;
        target.mTvMachineAddress = null;
        target.mMachinePrice = null;
        target.mMachineTime = null;
    }
}
