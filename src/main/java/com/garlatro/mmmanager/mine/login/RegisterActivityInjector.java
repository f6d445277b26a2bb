/*
 * Injects a RegisterPresenter into the registerPresenter field of a RegisterActivity. The instance
 * path uses the provider held from construction, and the static path uses one supplied by the
 * caller.
 */
package com.garlatro.mmmanager.mine.login;

import dagger.MembersInjector;

import mine.presenter.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterActivityInjector implements MembersInjector {
  private static final boolean assertionsOff;

  private final Provider<RegisterPresenter> presenterProvider;

  static {
    assertionsOff = true;
  }

  public RegisterActivityInjector(Provider<RegisterPresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a RegisterActivity throws ClassCastException here, before the
    // field assignment is reached.
    injectMembersChecked((RegisterActivity) instance);
  }

  public void injectMembersChecked(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call queries the provider again, so injecting the same activity twice replaces the
    // field with the provider's next result.
    instance.registerPresenter = presenterProvider.get();
  }

  public static void injectMembersStatic(RegisterActivity instance,
      Provider<RegisterPresenter> presenterProvider) {
    instance.registerPresenter = presenterProvider.get();
  }
}
