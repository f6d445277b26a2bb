/*
 * Gives DeviceEditActivity its DeviceEditPresenter by assigning provider.get() to the activity's
 * presenter field. It can do this through a held provider (injectMembers) or a provider passed in
 * per call (injectValue), and create builds the held form.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.DeviceEditPresenter;

import javax.inject.Provider;

public final class DeviceEditActivityMembersInjector
  implements MembersInjector<DeviceEditActivity> {
  private final Provider<DeviceEditPresenter> provider;

  public DeviceEditActivityMembersInjector(Provider<DeviceEditPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DeviceEditActivity> create(Provider<DeviceEditPresenter> provider) {
    return new DeviceEditActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(DeviceEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * With no null check here, a null instance still evaluates provider.get() first; Java then
   * throws NullPointerException at the field write.
   */
  public static void injectValue(DeviceEditActivity instance, Provider<DeviceEditPresenter> provider) {
    instance.presenter = provider.get();
  }
}
