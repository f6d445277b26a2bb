/*
 * Unscoped component over DependencyModule alone that fills the injected members of an already
 * created TransportAddressPresenter.
 */
package filter.inject;

import app.filter.presenter.TransportAddressPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@Component(modules = DependencyModule.class)
public interface BottomFilterComponent {

    void inject(TransportAddressPresenter filter);

}
