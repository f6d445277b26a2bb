/*
 * Model that makes no network calls of its own. It only passes its Context and Lifecycle to
 * BaseModel, and getData() returns its TAG constant.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class RecruitPriviewModel extends BaseModel {
    private static final String TAG = "RecruitPriviewModel";
    @Inject
    public RecruitPriviewModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }
}
