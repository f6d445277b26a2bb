/*
 * Declares a screen-scoped component combining DependencyModule, PopupFilterModule2 and
 * PopupFilterModule; it inherits DependencyComponent's methods and injects an existing
 * PopupFilter.
 */
package filter.inject;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class,PopupFilterModule2.class,PopupFilterModule.class})
public interface PopupFilterComponent extends DependencyComponent {
    void injectPopupFilter(PopupFilter popupFilter);
}
