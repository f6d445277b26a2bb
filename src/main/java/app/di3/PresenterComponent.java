/*
 * Declares a screen-scoped component, built only from DependencyModule, that fills in members of
 * four presenter types after they exist. DaggerPresenterComponent performs real injection only for
 * RegisterPresenter.
 */
package app.di3;

import com.garlatro.mmmanager.app.DependencyModule;

import app.di.ScreenScope;

import app.login.contract.LoginContracts.PasswordLoginPresenterBase;

import mine.presenter.CodePresenter;
import mine.presenter.LoginPresenter;
import mine.presenter.RegisterPresenter;

@ScreenScope
@dagger.Component(modules = DependencyModule.class)
public interface PresenterComponent {

    void injectRegisterPresenter(RegisterPresenter registerPresenter);
    void injectLoginPresenter(CodePresenter loginPresenter);
    void injectPasswordLoginPresenter(PasswordLoginPresenterBase presenter);
    void injectForgetPresenter(LoginPresenter presenter);

}
