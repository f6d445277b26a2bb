/*
 * Model for the recruit list that carries only BaseModel's context and lifecycle; getData returns
 * its TAG, and it makes no network calls.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class JobRecruitListModel extends BaseModel {
    private static final String TAG = "JobRecruitListModel";
    @Inject
    public JobRecruitListModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }
}
