/*
 * Dagger component that fills the injectable members of a PopupFilterPersenter from the
 * ContextModule and BuilderModule bindings.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter;

import dagger.Component;

@Component(modules = {ContextModule.class, BuilderModule.class})
public interface PopupFilterPresenterComponent {

    void inject(PopupFilterPersenter presenter);
}
