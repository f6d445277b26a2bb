/*
 * Fills CompleteOrderFragment's presenter field from a Provider, in the Dagger MembersInjector
 * form. create wraps a provider, and injectMembers asks it for a presenter on each call.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter3.CompleteOrderPresenter;

public final class CompleteOrderFragment_MembersInjector implements MembersInjector<CompleteOrderFragment> {
  private final Provider<CompleteOrderPresenter> provider;

  public CompleteOrderFragment_MembersInjector(Provider<CompleteOrderPresenter> provider) {
    // The assert only runs with assertions on; otherwise a null provider fails later, at
    // provider.get.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CompleteOrderFragment> create(Provider<CompleteOrderPresenter> provider) {
    return new CompleteOrderFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CompleteOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether two fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = provider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check, so a null instance fails on the
   * field write.
   */
  public static void injectPresenter(CompleteOrderFragment instance, Provider<CompleteOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
