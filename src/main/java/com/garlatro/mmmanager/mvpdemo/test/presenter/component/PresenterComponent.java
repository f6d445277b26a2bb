/*
 * Declares a Singleton-scoped Dagger component, built from ApplicationModule, whose one method
 * fills the injected members of a given MvpPresenter.
 */
package com.garlatro.mmmanager.mvpdemo.test.presenter.component;

import com.garlatro.mmmanager.app.ApplicationModule;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface PresenterComponent {
    void inject(MvpPresenter mvpPresenter);
}
