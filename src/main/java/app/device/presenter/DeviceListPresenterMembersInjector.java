/*
 * Sets the listModel field of a DeviceListPresenter from a provider, either through the
 * MembersInjector interface or the static injectModel helper.
 */
package app.device.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device.model.DeviceListModel;

public final class DeviceListPresenterMembersInjector implements MembersInjector<DeviceListPresenter> {
  private final Provider<DeviceListModel> modelProvider;

  public DeviceListPresenterMembersInjector(Provider<DeviceListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceListPresenter> create(Provider<DeviceListModel> modelProvider) {
    return new DeviceListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceListPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment is what makes loadPage usable; listModel is package-private, so this
    // same-package class can write it.
    instance.listModel = modelProvider.get();
  }

  /**
   * The static form does no explicit null check; a null instance fails at the field write with a
   * plain NullPointerException.
   */
  public static void injectModel(
      DeviceListPresenter instance,
      Provider<DeviceListModel> modelProvider) {
    instance.listModel = modelProvider.get();
  }
}
