/*
 * Fills the model field of a CountPresenter from a provider, either through an injector instance
 * or through the static helper.
 */
package app.device.presenter;

import app.device.model.DeviceModelSeven;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountPresenter_MembersInjector implements MembersInjector<CountPresenter> {
  private final Provider<DeviceModelSeven> modelProvider;

  public CountPresenter_MembersInjector(Provider<DeviceModelSeven> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CountPresenter instance) {
    // A null presenter fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<CountPresenter> create(Provider<DeviceModelSeven> modelProvider) {
    return new CountPresenter_MembersInjector(modelProvider);
  }

  /**
   * Has no null check, so a null instance throws NullPointerException at the assignment, after
   * modelProvider.get() has already run.
   */
  public static void injectFieldsWith(
      CountPresenter instance, Provider<DeviceModelSeven> modelProvider) {
    instance.model = modelProvider.get();
  }
}
