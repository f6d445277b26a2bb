/*
 * Sets the model field of a DeviceManagePresenter from a provider. injectMembers guards against a
 * null presenter with an explicit exception. The static injectModel helper writes the field
 * directly from a provider that the caller supplies.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.DeviceManageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagePresenter_MembersInjector
    implements MembersInjector<DeviceManagePresenter> {
  private final Provider<DeviceManageModel> modelProvider;

  public DeviceManagePresenter_MembersInjector(Provider<DeviceManageModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceManagePresenter> create(
      Provider<DeviceManageModel> modelProvider) {
    return new DeviceManagePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceManagePresenter instance) {
    // Rejecting null first gives a descriptive message instead of a bare failure on the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new provider call happens for each injected presenter.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      DeviceManagePresenter instance, Provider<DeviceManageModel> modelProvider) {
    // There is no guard here; passing a null instance throws a NullPointerException on the
    // assignment.
    instance.model = modelProvider.get();
  }
}
