/*
 * Fills the model field of a SelectDevicePresenter from a provider. injectMembers refuses a null
 * presenter with a NullPointerException, while the static injectModel writes the field directly
 * from the provider it is handed.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.SelectDeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDevicePresenter_MembersInjector
    implements MembersInjector<SelectDevicePresenter> {
  private final Provider<SelectDeviceModel> modelProvider;

  public SelectDevicePresenter_MembersInjector(Provider<SelectDeviceModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectDevicePresenter> create(
      Provider<SelectDeviceModel> modelProvider) {
    return new SelectDevicePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SelectDevicePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      SelectDevicePresenter instance, Provider<SelectDeviceModel> modelProvider) {
    // Unlike injectMembers, this has no null guard; a null instance throws when the field is
    // written.
    instance.model = modelProvider.get();
  }
}
