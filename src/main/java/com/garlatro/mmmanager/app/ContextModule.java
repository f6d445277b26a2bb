/*
 * Dagger module that keeps the Context and Lifecycle given to its constructor and returns those
 * same instances on every request, creating nothing itself.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private Context context;
    private Lifecycle lifecycleSubject;

    public ContextModule(Context context, Lifecycle lifecycleSubject) {
        this.context = context;
        this.lifecycleSubject = lifecycleSubject;
    }

    @Provides
    Context provideContext(){
        return context;
    }
    @Provides
    Lifecycle provideLifecycle(){
        return lifecycleSubject;
    }
}
