/*
 * Dagger members injector for BottomFilter: each injection sets its presenter field to a
 * BottomFilterPresenter fetched from the Provider, and injectMembers rejects a null target with
 * NullPointerException.
 */
package com.garlatro.mmmanager.filter;

import app.filter.presenter.BottomFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomFilterMembersInjector implements MembersInjector<BottomFilter> {
  private final Provider<BottomFilterPresenter> provider;

  public BottomFilterMembersInjector(Provider<BottomFilterPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BottomFilter> create(Provider<BottomFilterPresenter> provider) {
    return new BottomFilterMembersInjector(provider);
  }

  @Override
  public void injectMembers(BottomFilter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Does the same assignment from a provider passed per call, skipping the explicit null check.
   */
  public static void injectStatic(
      BottomFilter instance, Provider<BottomFilterPresenter> provider) {
    instance.presenter = provider.get();
  }
}
