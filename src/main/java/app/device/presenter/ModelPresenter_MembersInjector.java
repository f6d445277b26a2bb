/*
 * Sets the model field of a ModelPresenter from a provider, either through an injector instance or
 * through the static helper.
 */
package app.device.presenter;

import app.device.model.DeviceModelFive;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelPresenter_MembersInjector implements MembersInjector<ModelPresenter> {
  private final Provider<DeviceModelFive> modelProvider;

  public ModelPresenter_MembersInjector(Provider<DeviceModelFive> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ModelPresenter instance) {
    // A null presenter fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<ModelPresenter> create(Provider<DeviceModelFive> modelProvider) {
    return new ModelPresenter_MembersInjector(modelProvider);
  }

  /**
   * Has no null check, so a null instance throws NullPointerException at the assignment, after
   * modelProvider.get() has already run.
   */
  public static void injectFieldsWith(ModelPresenter instance, Provider<DeviceModelFive> modelProvider) {
    instance.model = modelProvider.get();
  }
}
