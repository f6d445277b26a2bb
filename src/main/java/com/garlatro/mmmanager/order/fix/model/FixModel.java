/*
 * Model for the fix list that logs a message with its context's class name and returns a fixed
 * string as the data to display.
 */
package com.garlatro.mmmanager.order.fix.model;

import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class FixModel extends BaseModel {

    @Inject
    public FixModel(Context context, Lifecycle lifecycle){
        super(context,lifecycle);
    }
    public String getData(){
        DebugLog.e("我要刷新界面"+context.getClass().getSimpleName());
        return "66666";
    };
}
