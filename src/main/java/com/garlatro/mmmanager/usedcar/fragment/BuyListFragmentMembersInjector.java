/*
 * Injects a BuyListFragment's presenter field from a BuyListPresenter provider, either through
 * injectMembers or the static injectPresenter.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import dagger.MembersInjector;

import app.usedcar.presenter.BuyListPresenter;

import javax.inject.Provider;

public final class BuyListFragmentMembersInjector implements MembersInjector<BuyListFragment> {
  private final Provider<BuyListPresenter> provider;

  public BuyListFragmentMembersInjector(Provider<BuyListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BuyListFragment> create(
      Provider<BuyListPresenter> provider) {
    return new BuyListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(BuyListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new provider.get() call runs on each injection, so whether fragments share one presenter
    // depends on the provider.
    instance.presenter = provider.get();
  }

  public static void injectPresenter(
      BuyListFragment instance, Provider<BuyListPresenter> presenterProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails with a plain
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
