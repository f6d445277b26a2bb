/*
 * Declares a graph built only from ContextModule that fills the members of an existing
 * HomeMainPresenter.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter;

import dagger.Component;

@Component(modules = ContextModule.class)
public interface HomeMainPresenterComponent {
    void inject(HomeMainPresenter loginPresenter);
}
