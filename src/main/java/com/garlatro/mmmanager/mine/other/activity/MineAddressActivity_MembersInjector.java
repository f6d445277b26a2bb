/*
 * Fills MineAddressActivity's presenter field with provider.get(). The provider is fixed at
 * construction, and each injectMembers call asks it again. Passing a null activity throws
 * NullPointerException with an explicit message.
 */
package com.garlatro.mmmanager.mine.other.activity;

import dagger.MembersInjector;

import mine.presenter2.AddressPresenter;

import javax.inject.Provider;

public final class MineAddressActivity_MembersInjector
    implements MembersInjector<MineAddressActivity> {
  private final Provider<AddressPresenter> provider;

  public MineAddressActivity_MembersInjector(Provider<AddressPresenter> provider) {
    // The assert checks for a null provider only when assertions are enabled; otherwise null is
    // stored and the failure comes later, at get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineAddressActivity> create(Provider<AddressPresenter> provider) {
    return new MineAddressActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static form that takes the provider per call and has no null-activity check.
   */
  public static void injectActivityWithProvider(
      MineAddressActivity instance, Provider<AddressPresenter> provider) {
    instance.presenter = provider.get();
  }
}
