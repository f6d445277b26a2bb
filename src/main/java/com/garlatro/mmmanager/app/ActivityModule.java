/*
 * Hands one activity's or fragment's Context and LifecycleProvider, fixed at construction, to the
 * Dagger graph; both provider methods return those same objects on every call, with no scope
 * annotation.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.Provides;

/**
 * Supplies an activity's (or fragment's) context and the lifecycle provider its requests use.
 */
@dagger.Module
public class ActivityModule {
    private Context context;
    private LifecycleProvider lifecycleProvider;

    public ActivityModule(Context context, LifecycleProvider lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycleProvider;
    }
}
