/*
 * Declares a screen-scoped Dagger component over the dependency module, with one method that
 * injects a BuyListPresenter's members.
 */
package app.di4;

import app.di.ScreenScope;
import app.usedcar.presenter.BuyListPresenter;
import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class})
public interface ReleaseBuyInjector {
    void inject(BuyListPresenter releaseBuyPresenter);
}
