/*
 * Unscoped component over DependencyModule and SortFilterModule that fills the injected members of
 * an existing SortFilterPresenter.
 */
package filter.inject;

import app.filter.presenter.SortFilterPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@Component(modules = {DependencyModule.class, SortFilterModule.class})
public interface JobFilterComponent {

    void inject(SortFilterPresenter presenter);

}
