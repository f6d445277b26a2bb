/*
 * Declares a component built from DependencyModule alone, used to fill the fields of an existing
 * HomeMainPresenter.
 */
package app.home.di;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import home.presenter.HomeMainPresenter;

@Component(
        modules = {
                DependencyModule.class
        }
)
public interface HomeSubComponent {

    void injectPresenter(HomeMainPresenter presenter);
}
