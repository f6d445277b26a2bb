/*
 * Model for the maintenance-order detail screen. Dagger builds it with a Context and Lifecycle
 * passed to BaseModel, and getData returns only the fixed TAG string.
 */
package com.garlatro.mmmanager.order.maintain.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderMaintainDetailModel extends BaseModel {
    private static final String TAG = "OrderMaintainDetailMode";

    @Inject
    public OrderMaintainDetailModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData(){
        return TAG;
    }
}
