/*
 * Fills the deviceAddModel field of a DeviceAddPresenter from a provider, either through the
 * MembersInjector interface or through the static injectModel helper.
 */
package app.device.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device.model.DeviceAddModel;

public final class DeviceAddPresenterMembersInjector implements MembersInjector<DeviceAddPresenter> {
  private final Provider<DeviceAddModel> modelProvider;

  public DeviceAddPresenterMembersInjector(Provider<DeviceAddModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceAddPresenter> create(Provider<DeviceAddModel> modelProvider) {
    return new DeviceAddPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceAddPresenter instance) {
    // A null target is rejected explicitly, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this same-package class assign it; the value is
    // whatever modelProvider returns on this call.
    instance.deviceAddModel = modelProvider.get();
  }

  /**
   * Static variant without the explicit null check; a null instance still fails, with a plain
   * NullPointerException on the field write.
   */
  public static void injectModel(
      DeviceAddPresenter instance,
      Provider<DeviceAddModel> modelProvider) {
    instance.deviceAddModel = modelProvider.get();
  }
}
