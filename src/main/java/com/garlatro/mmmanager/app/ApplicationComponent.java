/*
 * Singleton-scoped Dagger component that hands out the MMApplication instance supplied by
 * ApplicationModule.
 */
package com.garlatro.mmmanager.app;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    MMApplication getApplication();
}
