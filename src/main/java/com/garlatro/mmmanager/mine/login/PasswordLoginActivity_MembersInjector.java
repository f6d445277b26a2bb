/*
 * Fills a PasswordLoginActivity's loginPresenter field from a provider given at construction. The
 * component creates this injector once and reuses it, and every injectMembers call asks the
 * provider for a presenter anew.
 */
package com.garlatro.mmmanager.mine.login;

import mine.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(Provider<ChangePhonePresenter> mPresenterProvider) {

    // Checked only when assertions are enabled; without them a null provider is kept and breaks on
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(Provider<ChangePhonePresenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = mPresenterProvider.get();
  }

  /**
   * Static path that skips the null guard and reads the provider directly; a null activity still
   * fails at the field assignment.
   */
  public static void injectMPresenter(PasswordLoginActivity instance, Provider<ChangePhonePresenter> mPresenterProvider) {
    instance.loginPresenter = mPresenterProvider.get();
  }
}
