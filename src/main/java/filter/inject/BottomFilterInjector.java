/*
 * Screen-scoped component that joins DependencyModule, CategoryCallbackModule and
 * BottomFilterModule and injects a BottomFilter, alongside the accessors inherited from
 * DependencyComponent.
 */
package filter.inject;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.BottomFilter;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class, CategoryCallbackModule.class, BottomFilterModule.class})
public interface BottomFilterInjector extends DependencyComponent {

    void inject(BottomFilter filter);
}
