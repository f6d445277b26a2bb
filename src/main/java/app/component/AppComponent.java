/*
 * Singleton-scoped Dagger component built on AppModule, whose only method fills the injected
 * fields of MainPresenter.
 */
package app.component;

import app.presenter4.MainPresenter;

import com.garlatro.mmmanager.app.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = AppModule.class)
@Singleton
public interface AppComponent {
    void injectPresenter(MainPresenter presenter);
}
