/*
 * Exposes LoginModule.provideForgetPass as a Factory so the login component can chain it into the
 * forget-password presenter provider. Each get asks the module again rather than caching the view.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideForgetPassFactory implements Factory<LoginContract.ForgetPasswordView> {
  private final LoginModule module;

  public LoginModule_ProvideForgetPassFactory(LoginModule module) {

    // Enforced only when assertions are enabled; otherwise a null module is kept and get throws on
    // first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.ForgetPasswordView get() {
    // Throws NullPointerException with this message when the module was constructed for another
    // screen, leaving its forget-password view null.
    return Preconditions.checkNotNull(module.provideForgetPass(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ForgetPasswordView> create(LoginModule module) {
    return new LoginModule_ProvideForgetPassFactory(module);
  }
}
