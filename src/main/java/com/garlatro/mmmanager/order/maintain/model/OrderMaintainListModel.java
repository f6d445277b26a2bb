/*
 * Model for the maintenance-order list screen. Dagger builds it with a Context and Lifecycle
 * passed to BaseModel, and getData just returns the TAG string.
 */
package com.garlatro.mmmanager.order.maintain.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderMaintainListModel extends BaseModel {
     private static final String TAG = "OrderMaintainListModel";

    @Inject
    public OrderMaintainListModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData(){
        return TAG;
    }
}
