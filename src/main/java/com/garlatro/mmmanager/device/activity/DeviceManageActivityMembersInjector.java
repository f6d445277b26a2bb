/*
 * Fills DeviceManageActivity's presenter field with a DeviceListPresenter from a provider.
 * injectMembers uses the provider stored at construction and rejects a null activity. injectValue
 * takes the provider as an argument and skips that check.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.DeviceListPresenter;

import javax.inject.Provider;

public final class DeviceManageActivityMembersInjector
  implements MembersInjector<DeviceManageActivity> {
  private final Provider<DeviceListPresenter> provider;

  public DeviceManageActivityMembersInjector(Provider<DeviceListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DeviceManageActivity> create(Provider<DeviceListPresenter> provider) {
    return new DeviceManageActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(DeviceManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two activities share one presenter
    // depends on the provider, not on this class.
    instance.presenter = provider.get();
  }

  public static void injectValue(DeviceManageActivity instance,
      Provider<DeviceListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
