/*
 * Model with no behaviour of its own: it gives BaseModel an injectable constructor, so it holds a
 * Context and Lifecycle and makes no requests.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class DeviceSelectBrandModel extends BaseModel {

    @Inject
    public DeviceSelectBrandModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }
}
