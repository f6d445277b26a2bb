/*
 * Injectable model that only stores the Context it is built with and returns a fixed tag string
 * from getData.
 */
package com.garlatro.mmmanager.mine.login.model;

import android.content.Context;

import javax.inject.Inject;

public class RegisterModel {
    private static final String TAG = "MineVerifyModel";

    private Context mContext;

    @Inject
    public RegisterModel(Context mContext) {
        this.mContext = mContext;
    }

    public String getData() {

        return TAG;
    }
}
