/*
 * Sets the model field of a DeviceInfoPresenter from a provider, through either an injector
 * instance or the static helper.
 */
package app.device.presenter;

import app.device.model.DeviceModelSix;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoPresenter_MembersInjector
    implements MembersInjector<DeviceInfoPresenter> {
  private final Provider<DeviceModelSix> modelProvider;

  public DeviceInfoPresenter_MembersInjector(Provider<DeviceModelSix> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(DeviceInfoPresenter instance) {
    // A null presenter fails here with a message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<DeviceInfoPresenter> create(
      Provider<DeviceModelSix> modelProvider) {
    return new DeviceInfoPresenter_MembersInjector(modelProvider);
  }

  /**
   * Skips the null check, so a null instance throws NullPointerException at the assignment, after
   * the provider has already been asked for a model.
   */
  public static void injectFieldsWith(
      DeviceInfoPresenter instance, Provider<DeviceModelSix> modelProvider) {
    instance.model = modelProvider.get();
  }
}
