/*
 * Fills MineAddAddressActivity's presenter field from a Provider. create or the constructor stores
 * the provider, and injectMembers calls provider.get() on every injection, so whether activities
 * share a presenter depends on the provider. A null activity throws NullPointerException.
 */
package com.garlatro.mmmanager.mine.other.activity;

import dagger.MembersInjector;

import mine.presenter2.AddAddressPresenter;

import javax.inject.Provider;

public final class MineAddAddressActivity_MembersInjector
    implements MembersInjector<MineAddAddressActivity> {
  private final Provider<AddAddressPresenter> provider;

  public MineAddAddressActivity_MembersInjector(Provider<AddAddressPresenter> provider) {
    // This null check is an assert, so it runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineAddAddressActivity> create(
      Provider<AddAddressPresenter> provider) {
    return new MineAddAddressActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineAddAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Takes the provider per call and skips the null-activity check, so a null instance fails on the
   * field write.
   */
  public static void injectActivityWithProvider(
      MineAddAddressActivity instance, Provider<AddAddressPresenter> provider) {
    instance.presenter = provider.get();
  }
}
