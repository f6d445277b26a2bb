package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.Provides;

/**
 * Supplies a screen's context and the lifecycle provider its requests are bound to.
 */
@dagger.Module
public class DependencyModule {
    private Context context;
    private LifecycleProvider netClient;

    public DependencyModule(Context context, LifecycleProvider netClient) {
        this.context = context;
        this.netClient = netClient;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    LifecycleProvider provideNetClient() {
        return netClient;
    }
}
