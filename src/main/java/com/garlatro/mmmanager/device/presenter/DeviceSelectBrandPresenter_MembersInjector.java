/*
 * Sets the model field of a DeviceSelectBrandPresenter from a provider. The instance method first
 * rejects a null presenter with an explicit message. The static injectModel helper instead takes
 * its own provider and writes the field with no check.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSelectBrandPresenter_MembersInjector
    implements MembersInjector<DeviceSelectBrandPresenter> {
  private final Provider<DeviceSelectBrandModel> modelProvider;

  public DeviceSelectBrandPresenter_MembersInjector(Provider<DeviceSelectBrandModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceSelectBrandPresenter> create(
      Provider<DeviceSelectBrandModel> modelProvider) {
    return new DeviceSelectBrandPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceSelectBrandPresenter instance) {
    // An explicit exception with a message rather than an anonymous failure on the assignment
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing of the model between presenters depends
    // on the provider's binding.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      DeviceSelectBrandPresenter instance, Provider<DeviceSelectBrandModel> modelProvider) {
    // There is no null check, so a null instance fails on the assignment.
    instance.model = modelProvider.get();
  }
}
