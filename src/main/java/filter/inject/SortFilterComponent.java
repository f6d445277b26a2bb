/*
 * Screen-scoped component joining DependencyModule, SortCallbackModule and SortFilterModule that
 * injects a SortFilter, in addition to the accessors DependencyComponent declares.
 */
package filter.inject;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.SortFilter;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class, SortCallbackModule.class, SortFilterModule.class})
public interface SortFilterComponent extends DependencyComponent {

    void inject(SortFilter sortFilter);
}
