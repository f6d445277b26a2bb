/*
 * Wraps LoginModule.provideMessageLogin as a Factory so the login component can feed it into the
 * message-login presenter provider. No value is cached; every get calls the module.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideMessageLoginFactory implements Factory<LoginContract.MessageLoginView> {
  private final LoginModule module;

  public LoginModule_ProvideMessageLoginFactory(LoginModule module) {

    // Only checked with assertions enabled; a null module otherwise surfaces as an exception in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.MessageLoginView get() {
    // A module created with a different view has a null message-login view, so this get throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMessageLogin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.MessageLoginView> create(LoginModule module) {
    return new LoginModule_ProvideMessageLoginFactory(module);
  }
}
