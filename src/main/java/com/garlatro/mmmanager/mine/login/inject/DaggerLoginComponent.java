/*
 * Wires the object graph for the four login screens: it turns a LoginModule and a ContextModule
 * into providers, chains them into presenter providers, and uses those to fill each activity's
 * presenter field. Callers get a Builder, set both modules, call build, then pass an activity to
 * the matching inject overload. The graph is wired once in the constructor and reused by every
 * later inject call, so all injections from one component share the same two module instances.
 */
package com.garlatro.mmmanager.mine.login.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivity;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivity_MembersInjector;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity_MembersInjector;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivity;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivity_MembersInjector;
import com.garlatro.mmmanager.mine.login.RegisterActivity;
import com.garlatro.mmmanager.mine.login.RegisterActivity_MembersInjector;
import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.mine.login.model.RegisterModel;
import com.garlatro.mmmanager.mine.login.model.RegisterModel_Factory;
import com.garlatro.mmmanager.mine.login.presenter.ForgetPasswordPresenter;
import com.garlatro.mmmanager.mine.login.presenter.ForgetPasswordPresenter_Factory;
import com.garlatro.mmmanager.mine.login.presenter.MessageLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.MessageLoginPresenter_Factory;
import com.garlatro.mmmanager.mine.login.presenter.PasswordLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.PasswordLoginPresenter_Factory;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter_Factory;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is written once in initialize and only read afterwards; they stay null until that
 * method runs.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<RegisterModel> registerModelProvider;

  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private Provider<LoginContract.RegisterView> provideRegisterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<LoginContract.MessageLoginView> provideMessageLoginProvider;

  private Provider<MessageLoginPresenter> messageLoginPresenterProvider;

  private MembersInjector<MessageLoginActivity> messageLoginActivityMembersInjector;

  private Provider<LoginContract.PasswordLoginView> providePassLoginProvider;

  private Provider<PasswordLoginPresenter> passwordLoginPresenterProvider;

  private MembersInjector<PasswordLoginActivity> passwordLoginActivityMembersInjector;

  private Provider<LoginContract.ForgetPasswordView> provideForgetPassProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both modules were checked non-null, so initialize never
   * sees a missing module.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider object passed to it, and every field is
   * null until its own line runs, so moving a line above the providers it uses would hand null to
   * that factory. For example, registerModelProvider must follow provideContextProvider, and
   * registerPresenterProvider needs the register members injector, the register view provider and
   * the lifecycle provider assigned first.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    this.registerModelProvider = RegisterModel_Factory.create(provideContextProvider);
    // Only the register presenter is handed a real members injector, backed by the register model;
    // the other three presenter factories below get MembersInjectors.noOp, which fills nothing.
    this.registerPresenterMembersInjector = RegisterPresenter_MembersInjector.create(registerModelProvider);
    this.provideRegisterProvider = LoginModule_ProvideRegisterFactory.create(builder.loginModule);
    // The context and lifecycle providers feed all four presenter factories, so every presenter
    // this component builds draws on the same ContextModule.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            registerPresenterMembersInjector,
            provideContextProvider,
            provideRegisterProvider,
            provideLifecycleProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
    this.provideMessageLoginProvider =
        LoginModule_ProvideMessageLoginFactory.create(builder.loginModule);
    this.messageLoginPresenterProvider =
        MessageLoginPresenter_Factory.create(
            MembersInjectors.<MessageLoginPresenter>noOp(),
            provideContextProvider,
            provideMessageLoginProvider,
            provideLifecycleProvider);
    this.messageLoginActivityMembersInjector =
        MessageLoginActivity_MembersInjector.create(messageLoginPresenterProvider);
    this.providePassLoginProvider =
        LoginModule_ProvidePassLoginFactory.create(builder.loginModule);
    this.passwordLoginPresenterProvider =
        PasswordLoginPresenter_Factory.create(
            MembersInjectors.<PasswordLoginPresenter>noOp(),
            provideContextProvider,
            providePassLoginProvider,
            provideLifecycleProvider);
    this.passwordLoginActivityMembersInjector =
        PasswordLoginActivity_MembersInjector.create(passwordLoginPresenterProvider);
    this.provideForgetPassProvider =
        LoginModule_ProvideForgetPassFactory.create(builder.loginModule);
    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(
            MembersInjectors.<ForgetPasswordPresenter>noOp(),
            provideContextProvider,
            provideForgetPassProvider,
            provideLifecycleProvider);
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);
  }

  /**
   * Each call goes through provideContextProvider.get; this class stores the provider as given and
   * keeps no cached Context of its own.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(MessageLoginActivity messageLoginActivity) {
    messageLoginActivityMembersInjector.injectMembers(messageLoginActivity);
  }

  @Override
  public void inject(PasswordLoginActivity passwordLoginActivity) {
    passwordLoginActivityMembersInjector.injectMembers(passwordLoginActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  /**
   * Both modules are required: the setters reject null at once through Preconditions.checkNotNull,
   * and build rejects a module that was never set with IllegalStateException naming the module
   * class. Setting a module twice keeps the last one.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private ContextModule contextModule;

    private Builder() {}

    public LoginComponent build() {
      // ContextModule is checked first, so with neither module set the message names
      // ContextModule.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
