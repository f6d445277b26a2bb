/*
 * Dagger members injector that fills the presenter field of a Bottom3Selector with a
 * TransportAddressPresenter taken from the given Provider, one get call per injection;
 * injectMembers throws NullPointerException for a null instance.
 */
package com.garlatro.mmmanager.filter;

import app.filter.presenter.TransportAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Bottom3SelectorMembersInjector
    implements MembersInjector<Bottom3Selector> {
  private final Provider<TransportAddressPresenter> provider;

  public Bottom3SelectorMembersInjector(
      Provider<TransportAddressPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<Bottom3Selector> create(
      Provider<TransportAddressPresenter> provider) {
    return new Bottom3SelectorMembersInjector(provider);
  }

  @Override
  public void injectMembers(Bottom3Selector instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static form that needs no injector instance; it has no null check of its own, so a null
   * instance fails on the field write.
   */
  public static void injectStatic(
      Bottom3Selector instance, Provider<TransportAddressPresenter> provider) {
    instance.presenter = provider.get();
  }
}
