/*
 * Injects into the login presenters rather than the activities, needing only a ContextModule. Only
 * RegisterPresenter receives anything: its injector is backed by a RegisterModel provider built on
 * the context provider, while the other three inject overloads run a no-op injector and leave the
 * presenter unchanged. Callers get the Builder, set the context module, build, then call inject
 * with a presenter.
 */
package com.garlatro.mmmanager.mine.login.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.mine.login.model.RegisterModel;
import com.garlatro.mmmanager.mine.login.model.RegisterModel_Factory;
import com.garlatro.mmmanager.mine.login.presenter.ForgetPasswordPresenter;
import com.garlatro.mmmanager.mine.login.presenter.MessageLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginInfoPresenterComponent implements LoginInfoPresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RegisterModel> registerModelProvider;

  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private DaggerLoginInfoPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as the login component: the context provider first, then the model factory
   * that captures it, then the injector that captures the model provider.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.registerModelProvider = RegisterModel_Factory.create(provideContextProvider);
    this.registerPresenterMembersInjector = RegisterPresenter_MembersInjector.create(registerModelProvider);
  }

  @Override
  public void inject(RegisterPresenter registerPresenter) {
    registerPresenterMembersInjector.injectMembers(registerPresenter);
  }

  @Override
  public void inject(MessageLoginPresenter messageLoginPresenter) {
    // MembersInjectors.noOp injects nothing, so this overload leaves the presenter exactly as it
    // was passed in.
    MembersInjectors.<MessageLoginPresenter>noOp().injectMembers(messageLoginPresenter);
  }

  @Override
  public void inject(LoginContract.PassLoginPresenter passLoginPresenter) {
    MembersInjectors.<LoginContract.PassLoginPresenter>noOp().injectMembers(passLoginPresenter);
  }

  @Override
  public void inject(ForgetPasswordPresenter forgetPasswordPresenter) {
    MembersInjectors.<ForgetPasswordPresenter>noOp().injectMembers(forgetPasswordPresenter);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ContextModule if the module was never set; the setter
     * already rejects null with NullPointerException.
     */
    public LoginInfoPresenterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginInfoPresenterComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
