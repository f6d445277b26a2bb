/*
 * Model for the fix detail screen; its getData returns the TAG constant, which the detail
 * presenter passes on to its view.
 */
package com.garlatro.mmmanager.order.fix.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class OrderFixDetailModel extends BaseModel{

    @Inject
    public OrderFixDetailModel(Context context, Lifecycle lifecycle){
        super(context,lifecycle);
    }
    private static final String TAG = "OrderFixDetailModel";

    public String getData() {
        return TAG;
    }

}
