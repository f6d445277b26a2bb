/*
 * Dagger module that provides the stored Context, and the application object derived from it, as
 * singletons.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    private Context context;

    public ApplicationModule(Context context){
        this.context=context;
    }

    @Singleton
    @Provides
    MMApplication provideApplication(){
        // Throws ClassCastException unless the application context is an MMApplication.
        return (MMApplication) context.getApplicationContext();
    }

    @Singleton
    @Provides
    Context provideContext(){
        return context;
    }
}
