/*
 * Declares the screen-scoped component that combines HomeModule with DependencyModule. It exposes
 * the accessors of its parent DependencyComponent and injects a HomeMainFragment.
 */
package app.home.di;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;

import dagger.Component;

import app.di.ScreenScope;

@Component(
    modules = {HomeModule.class, DependencyModule.class}
)
@ScreenScope
public interface HomeComponent extends DependencyComponent {

    void injectFragment(HomeMainFragment fragment);
}
