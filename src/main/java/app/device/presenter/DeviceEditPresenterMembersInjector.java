/*
 * Sets the editModel field of a DeviceEditPresenter from a provider, through either the
 * MembersInjector interface or the static injectModel helper.
 */
package app.device.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device.model.DeviceAddModel2;

public final class DeviceEditPresenterMembersInjector implements MembersInjector<DeviceEditPresenter> {
  private final Provider<DeviceAddModel2> modelProvider;

  public DeviceEditPresenterMembersInjector(Provider<DeviceAddModel2> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeviceEditPresenter> create(Provider<DeviceAddModel2> modelProvider) {
    return new DeviceEditPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeviceEditPresenter instance) {
    // A null target is refused up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // editModel is package-private, so this same-package class can assign it; each call takes a
    // new value from modelProvider.get().
    instance.editModel = modelProvider.get();
  }

  /**
   * The static path skips the explicit check; a null instance still throws a NullPointerException
   * at the assignment.
   */
  public static void injectModel(
      DeviceEditPresenter instance,
      Provider<DeviceAddModel2> modelProvider) {
    instance.editModel = modelProvider.get();
  }
}
