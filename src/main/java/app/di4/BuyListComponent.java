/*
 * Declares a screen-scoped Dagger component built from the used-car and dependency modules; it
 * inherits the shared dependency accessors and fills a BuyListFragment's members.
 */
package app.di4;

import app.di.ScreenScope;
import app.usedcar.di.UsedCarModule;
import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.usedcar.fragment.BuyListFragment;

import dagger.Component;

@ScreenScope
@Component(modules = {
        UsedCarModule.class,
        DependencyModule.class
})
public interface BuyListComponent extends DependencyComponent {
    void injectMembers(BuyListFragment contentFragment);

}
