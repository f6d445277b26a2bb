/*
 * Dagger members injector that sets a SortFilter's presenter field from a Provider of
 * SortFilterPresenter on every injectMembers call, throwing NullPointerException when the target
 * is null.
 */
package com.garlatro.mmmanager.filter;

import dagger.MembersInjector;

import app.filter.presenter.SortFilterPresenter;

import javax.inject.Provider;

public final class SortFilterMembersInjector implements MembersInjector<SortFilter> {
  private final Provider<SortFilterPresenter> provider;

  public SortFilterMembersInjector(Provider<SortFilterPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SortFilter> create(
      Provider<SortFilterPresenter> provider) {
    return new SortFilterMembersInjector(provider);
  }

  @Override
  public void injectMembers(SortFilter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static variant taking the provider as an argument; unlike injectMembers it does not check the
   * instance for null first.
   */
  public static void injectStatic(
      SortFilter instance, Provider<SortFilterPresenter> provider) {
    instance.presenter = provider.get();
  }
}
