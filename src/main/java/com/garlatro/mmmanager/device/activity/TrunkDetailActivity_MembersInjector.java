/*
 * Writes a TrunkDetailPresenter from a Provider into the presenter field of a TrunkDetailActivity,
 * serving as that activity's Dagger MembersInjector.
 */
package com.garlatro.mmmanager.device.activity;

import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrunkDetailActivity_MembersInjector implements MembersInjector<TrunkDetailActivity> {
  private final Provider<TrunkDetailPresenter> presenterProvider;

  public TrunkDetailActivity_MembersInjector(Provider<TrunkDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrunkDetailActivity> create(
      Provider<TrunkDetailPresenter> presenterProvider) {
    return new TrunkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrunkDetailActivity instance) {
    // A null instance fails fast with a NullPointerException, and the provider is not consulted in
    // that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for callers passing their own provider; it skips the null check, so a null
   * instance fails on the field write.
   */
  public static void injectPresenter(
      TrunkDetailActivity instance, Provider<TrunkDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
