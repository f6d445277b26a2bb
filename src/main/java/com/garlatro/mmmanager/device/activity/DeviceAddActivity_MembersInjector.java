/*
 * Assigns a DeviceAddPresenter taken from a Provider to the presenter field of a
 * DeviceAddActivity, implementing Dagger's MembersInjector so a component can fill the activity
 * after it is constructed.
 */
package com.garlatro.mmmanager.device.activity;

import app.device.presenter.DeviceAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAddActivity_MembersInjector implements MembersInjector<DeviceAddActivity> {
  private final Provider<DeviceAddPresenter> presenterProvider;

  public DeviceAddActivity_MembersInjector(Provider<DeviceAddPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceAddActivity> create(
      Provider<DeviceAddPresenter> presenterProvider) {
    return new DeviceAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DeviceAddActivity instance, Provider<DeviceAddPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
