/*
 * Injects a CodePresenter from the stored provider into the loginPresenter field of a
 * LoginActivity. injectMembers casts its Object argument and passes it to injectMembersChecked,
 * which rejects a null target with NullPointerException before calling get on the provider.
 */
package com.garlatro.mmmanager.mine.login;

import dagger.MembersInjector;

import mine.presenter.CodePresenter;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector {
  private static final boolean assertionsOff;

  private final Provider<CodePresenter> presenterProvider;

  static {
    assertionsOff = true;
  }

  public LoginActivityInjector(Provider<CodePresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CodePresenter> presenterProvider) {
    return new LoginActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembersChecked((LoginActivity) instance);
  }

  public void injectMembersChecked(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = presenterProvider.get();
  }

  /**
   * Uses the provider passed in rather than the stored one, and does not check the activity for
   * null.
   */
  public static void injectMembersStatic(LoginActivity instance,
      Provider<CodePresenter> presenterProvider) {
    instance.loginPresenter = presenterProvider.get();
  }
}
