/*
 * Screen-scoped component that joins DependencyModule with BrandCallbackModule and injects a
 * Bottom3Selector, adding that one entry to the accessors DependencyComponent declares.
 */
package filter.inject;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.Bottom3Selector;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class, BrandCallbackModule.class})
public interface Bottom3SelectorComponent extends DependencyComponent {

    void inject(Bottom3Selector bottom);

}
