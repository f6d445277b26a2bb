/*
 * Model behind the message detail presenter: the injectable constructor hands the context and
 * lifecycle to BaseModel, and getData returns only the fixed TAG text.
 */
package com.garlatro.mmmanager.homepage.message.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class MessageDetailModel extends BaseModel {
    private static final String TAG = "MessageDetailModel";

    @Inject
    public MessageDetailModel(Context context, Lifecycle lifecycle) {
        super(context, lifecycle);
    }

    public String getData() {
        return TAG;
    }
}
