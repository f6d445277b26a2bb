/*
 * Fills a RegisterActivity's registerPresenter field from a provider given at construction. The
 * component builds this once in its wiring and calls injectMembers per activity, which asks the
 * provider for a presenter on every call.
 */
package com.garlatro.mmmanager.mine.login;

import mine.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mRegisterPresenterProvider) {

    // Enforced only when assertions are enabled; otherwise a null provider is accepted here and
    // throws on the first injection.
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter = mRegisterPresenterProvider.get();
  }

  /**
   * Static helper with the same effect as injectMembers but no null check; a null activity fails
   * when the field is written.
   */
  public static void injectMRegisterPresenter(RegisterActivity instance, Provider<RegisterPresenter> mRegisterPresenterProvider) {
    instance.registerPresenter = mRegisterPresenterProvider.get();
  }
}
