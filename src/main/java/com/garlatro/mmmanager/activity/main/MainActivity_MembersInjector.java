/*
 * Sets MainActivity's presenter from a MainPresenter Provider, calling provider.get() once per
 * injection.
 */
package com.garlatro.mmmanager.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import main.presenter.MainPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> provider;

  private static final boolean assertionsOff;

  static {
    // assertionsOff is fixed at true, so the constructor's null check on provider never throws.
    assertionsOff = true;
  }

  public MainActivity_MembersInjector(Provider<MainPresenter> provider) {
    if (!assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider) {
    return new MainActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a message; the static injectProvider below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectProvider(MainActivity instance, Provider<MainPresenter> provider) {
    instance.presenter = provider.get();
  }
}
