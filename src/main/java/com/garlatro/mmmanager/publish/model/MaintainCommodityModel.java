/*
 * Injectable model for the maintain commodity screen. It passes its context and lifecycle to
 * BaseModel, exposes only its constant tag, and issues no requests.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class MaintainCommodityModel  extends BaseModel{
    private static final String TAG = "MaintainCommodityModel";

   private Context context;

    @Inject
    public MaintainCommodityModel(Context context, Lifecycle lifecycle) {

        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }

}
