/*
 * Abstract base for models that keeps the given Context and Lifecycle for subclasses to use.
 */
package com.garlatro.library.mvp.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

public abstract class BaseModel  {
    protected Context context;
    protected Lifecycle lifecycle;
    public BaseModel(Context context,Lifecycle lifecycle){
        this.context = context;
        this.lifecycle = lifecycle;
    }
}
