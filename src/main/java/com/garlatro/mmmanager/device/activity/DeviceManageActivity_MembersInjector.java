/*
 * Sets the presenter field of a DeviceManageActivity to a DeviceListPresenter drawn from the
 * stored Provider, acting as Dagger's MembersInjector for that activity.
 */
package com.garlatro.mmmanager.device.activity;

import app.device.presenter.DeviceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManageActivity_MembersInjector implements MembersInjector<DeviceManageActivity> {
  private final Provider<DeviceListPresenter> presenterProvider;

  public DeviceManageActivity_MembersInjector(Provider<DeviceListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceManageActivity> create(
      Provider<DeviceListPresenter> presenterProvider) {
    return new DeviceManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceManageActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that hold their own provider; unlike injectMembers, it does not check
   * instance for null.
   */
  public static void injectPresenter(
      DeviceManageActivity instance, Provider<DeviceListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
