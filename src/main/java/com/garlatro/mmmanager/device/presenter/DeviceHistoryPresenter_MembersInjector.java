/*
 * Sets the model field of a DeviceHistoryPresenter from a provider. It has two entry points: the
 * instance method, which first rejects a null presenter, and the static injectModel helper, which
 * takes a caller-supplied provider and writes the field directly.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.DeviceHistoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistoryPresenter_MembersInjector
    implements MembersInjector<DeviceHistoryPresenter> {
  private final Provider<DeviceHistoryModel> modelProvider;

  public DeviceHistoryPresenter_MembersInjector(Provider<DeviceHistoryModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceHistoryPresenter> create(
      Provider<DeviceHistoryModel> modelProvider) {
    return new DeviceHistoryPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceHistoryPresenter instance) {
    // Throws with an explicit message instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so whether presenters share a model depends on
    // that provider's binding.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      DeviceHistoryPresenter instance, Provider<DeviceHistoryModel> modelProvider) {
    // There is no null check here; a null instance fails on the assignment itself.
    instance.model = modelProvider.get();
  }
}
