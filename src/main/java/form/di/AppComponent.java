/*
 * Declares a screen-scoped component over DependencyModule whose single method fills the
 * dependencies of an existing ReleasePresenter.
 */
package form.di;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import app.di.ScreenScope;
import app.release.presenter.ReleasePresenter;

import dagger.Component;

@ScreenScope
@Component(modules = DependencyModule.class)
public  interface AppComponent extends DependencyComponent {
    void injectPresenter(ReleasePresenter presenter);
}
