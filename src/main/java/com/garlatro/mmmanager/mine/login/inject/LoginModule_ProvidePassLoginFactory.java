/*
 * Wraps LoginModule.providePassLogin as a Factory used by the login component for the
 * password-login presenter provider. Each get calls the module anew.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePassLoginFactory implements Factory<LoginContract.PasswordLoginView> {
  private final LoginModule module;

  public LoginModule_ProvidePassLoginFactory(LoginModule module) {

    // Active only with assertions enabled; otherwise a null module fails later inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.PasswordLoginView get() {
    // If the module was built for another screen its password-login view is null, and this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePassLogin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.PasswordLoginView> create(LoginModule module) {
    return new LoginModule_ProvidePassLoginFactory(module);
  }
}
