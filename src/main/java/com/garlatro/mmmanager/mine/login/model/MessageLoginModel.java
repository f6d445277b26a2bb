/*
 * Thin model on top of BaseModel: it passes the Context and Lifecycle straight to the base class
 * and returns a fixed tag string from getData.
 */
package com.garlatro.mmmanager.mine.login.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

public class MessageLoginModel extends BaseModel {
    private static final String TAG = "MineVerifyModel";

    public MessageLoginModel(Context mContext, Lifecycle mLifeCycle) {
        super(mContext, mLifeCycle);
    }

    public String getData() {

        return TAG;
    }
}
