/*
 * Wraps LoginModule.provideRegister as a Factory that the login component passes to the register
 * presenter factory. Nothing is cached; every get asks the module.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideRegisterFactory implements Factory<LoginContract.RegisterView> {
  private final LoginModule module;

  public LoginModule_ProvideRegisterFactory(LoginModule module) {

    // Checked only when assertions are enabled; a null module otherwise throws in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.RegisterView get() {
    // A module built with a non-register view returns null here, so checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.RegisterView> create(LoginModule module) {
    return new LoginModule_ProvideRegisterFactory(module);
  }
}
