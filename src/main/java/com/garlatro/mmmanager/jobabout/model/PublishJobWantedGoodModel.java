/*
 * Model that carries only BaseModel's context and lifecycle and returns its TAG through getData.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class PublishJobWantedGoodModel extends BaseModel {

    @Inject
    public PublishJobWantedGoodModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }
    /**
     * Declared after getData, which is allowed because a method body may refer to a static field
     * declared later.
     */
    private static final String TAG = "PublishJobWantedGoodMod";

}
