package com.garlatro.mmmanager.app;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the context the app-wide component (app.component.AppComponent) is built with.
 */
@dagger.Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }
}
