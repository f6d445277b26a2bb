/*
 * Supplies DeviceAddActivity with its DeviceAddPresenter. The injector holds one provider and, on
 * each injectMembers call, writes provider.get() into the activity's presenter field. create only
 * wraps the constructor. injectValue does the same assignment with a provider passed per call and
 * keeps no state.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.DeviceAddPresenter;

import javax.inject.Provider;

public final class DeviceAddActivityMembersInjector
  implements MembersInjector<DeviceAddActivity> {
  private final Provider<DeviceAddPresenter> provider;

  public DeviceAddActivityMembersInjector(Provider<DeviceAddPresenter> provider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DeviceAddActivity> create(Provider<DeviceAddPresenter> provider) {
    return new DeviceAddActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(DeviceAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectValue(DeviceAddActivity instance, Provider<DeviceAddPresenter> provider) {
    instance.presenter = provider.get();
  }
}
