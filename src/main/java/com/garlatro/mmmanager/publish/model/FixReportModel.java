/*
 * Model for the fix report screen. It keeps only an injected Context and reports its constant tag
 * from getData().
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import javax.inject.Inject;

public class FixReportModel {
    private static final String TAG = "FixReportModel";
    private Context context;

    @Inject
    public FixReportModel(Context context) {
        this.context = context;
    }

    public String getData() {
        return TAG;
    }
}
