/*
 * Fills the presenter field of a ForgetPasswordActivity with a LoginPresenter from the provider
 * stored at construction. The create method and the constructor only keep the provider. Each
 * injection call asks the provider for a value at that moment.
 */
package com.garlatro.mmmanager.mine.login;

import dagger.MembersInjector;

import mine.presenter.LoginPresenter;

import javax.inject.Provider;

public final class ForgetPasswordActivityInjector implements MembersInjector {
  private static final boolean assertionsOff;

  private final Provider<LoginPresenter> presenterProvider;

  static {
    assertionsOff = true;
  }

  public ForgetPasswordActivityInjector(Provider<LoginPresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new ForgetPasswordActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type fails this cast with ClassCastException before any field is
    // written.
    injectMembersChecked((ForgetPasswordActivity) instance);
  }

  public void injectMembersChecked(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment but uses a caller-supplied provider and has no explicit null check,
   * so a null instance fails on the field write.
   */
  public static void injectMembersStatic(ForgetPasswordActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
