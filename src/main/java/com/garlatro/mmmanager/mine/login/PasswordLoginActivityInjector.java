/*
 * Injects a ChangePhonePresenter into the loginPresenter field of a PasswordLoginActivity. The
 * field gets whatever the stored provider returns at injection time, not at construction. The
 * create method is a plain factory over the constructor, and injectMembers forwards to
 * injectMembersChecked after a cast.
 */
package com.garlatro.mmmanager.mine.login;

import dagger.MembersInjector;

import mine.presenter.ChangePhonePresenter;

import javax.inject.Provider;

public final class PasswordLoginActivityInjector implements MembersInjector {
  private static final boolean assertionsOff;

  private final Provider<ChangePhonePresenter> presenterProvider;

  static {
    assertionsOff = true;
  }

  public PasswordLoginActivityInjector(Provider<ChangePhonePresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<ChangePhonePresenter> presenterProvider) {
    return new PasswordLoginActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembersChecked((PasswordLoginActivity) instance);
  }

  public void injectMembersChecked(PasswordLoginActivity instance) {
    // This check runs before get is called, so a null target never causes the provider to be
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = presenterProvider.get();
  }

  public static void injectMembersStatic(PasswordLoginActivity instance,
      Provider<ChangePhonePresenter> presenterProvider) {
    instance.loginPresenter = presenterProvider.get();
  }
}
