/*
 * Supplies a TrunkMainFragment with its DeviceListPresenter. injectMembers rejects a null
 * fragment, then takes a presenter from the provider and stores it in the fragment's presenter
 * field. create is the factory entry point, and injectPresenter does the same single assignment
 * without the null check.
 */
package com.garlatro.mmmanager.device.fragment;

import app.device.presenter.DeviceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrunkMainFragment_MembersInjector implements MembersInjector<TrunkMainFragment> {
  private final Provider<DeviceListPresenter> presenterProvider;

  public TrunkMainFragment_MembersInjector(Provider<DeviceListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrunkMainFragment> create(Provider<DeviceListPresenter> presenterProvider) {
    return new TrunkMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrunkMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TrunkMainFragment instance, Provider<DeviceListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
