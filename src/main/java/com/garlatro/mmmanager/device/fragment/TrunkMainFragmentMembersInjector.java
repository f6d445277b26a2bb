package com.garlatro.mmmanager.device.fragment;

import dagger.MembersInjector;

import app.device.presenter.DeviceListPresenter;

import javax.inject.Provider;

/**
 * Fills TrunkMainFragment's presenter, typed as DeviceListPresenter, from the provider on each
 * injection.
 */
public final class TrunkMainFragmentMembersInjector implements MembersInjector<TrunkMainFragment> {
  private final Provider<DeviceListPresenter> provider;

  public TrunkMainFragmentMembersInjector(Provider<DeviceListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TrunkMainFragment> create(Provider<DeviceListPresenter> provider) {
    return new TrunkMainFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(TrunkMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
