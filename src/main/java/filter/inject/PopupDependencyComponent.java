/*
 * Unscoped component over DependencyModule and BottomFilterModule that fills the injected members
 * of an existing BottomFilterPresenter.
 */
package filter.inject;

import app.filter.presenter.BottomFilterPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@Component(modules = {DependencyModule.class, BottomFilterModule.class})
public interface PopupDependencyComponent {

    void inject(BottomFilterPresenter filter);

}
