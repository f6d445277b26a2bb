/*
 * Turns DeviceModule.provideFourth into a Factory for the CountView: create wraps the module, and
 * each get calls provideFourth again and throws NullPointerException with the given message when
 * it returns null.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideFourthFactory
    implements Factory<DeviceListContract.CountView> {
  private final DeviceModule module;

  public DeviceModule_ProvideFourthFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.CountView get() {
    return Preconditions.checkNotNull(
        module.provideFourth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.CountView> create(DeviceModule module) {
    return new DeviceModule_ProvideFourthFactory(module);
  }
}
