/*
 * Declares a component, built from ContextModule alone, that injects into the four login
 * presenters instead of the activities. In DaggerLoginInfoPresenterComponent only the
 * RegisterPresenter overload fills anything, and the PassLoginPresenter overload takes the
 * abstract contract type.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.mine.login.presenter.ForgetPasswordPresenter;
import com.garlatro.mmmanager.mine.login.presenter.MessageLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules=ContextModule.class)
public interface LoginInfoPresenterComponent {
    void inject(MessageLoginPresenter messageLoginPresenter);

    void inject(RegisterPresenter registerPresenter);

    void inject(LoginContract.PassLoginPresenter passLoginPresenter);

    void inject(ForgetPasswordPresenter forgetPasswordPresenter);
}
