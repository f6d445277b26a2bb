/*
 * Sets the model field of a DeviceAddPresenter from a provider. The instance method rejects a null
 * target with a message, while the static injectModel helper takes its own provider and does no
 * null check.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.DeviceAddModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAddPresenter_MembersInjector
    implements MembersInjector<DeviceAddPresenter> {
  private final Provider<DeviceAddModel> modelProvider;

  public DeviceAddPresenter_MembersInjector(Provider<DeviceAddModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceAddPresenter> create(Provider<DeviceAddModel> modelProvider) {
    return new DeviceAddPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceAddPresenter instance) {
    // Fails with a clear message before any field write is attempted on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so every injected instance gets whatever that provider
    // returns at that moment.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      DeviceAddPresenter instance, Provider<DeviceAddModel> modelProvider) {
    // A null instance here fails on the field write with a plain NullPointerException.
    instance.model = modelProvider.get();
  }
}
