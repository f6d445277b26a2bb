/*
 * Turns DeviceModule.provideFifth into a Factory for the DeviceInfoView: create wraps the module,
 * and each get calls provideFifth again and throws NullPointerException with the given message
 * when it returns null.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideFifthFactory
    implements Factory<DeviceListContract.DeviceInfoView> {
  private final DeviceModule module;

  public DeviceModule_ProvideFifthFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.DeviceInfoView get() {
    return Preconditions.checkNotNull(
        module.provideFifth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.DeviceInfoView> create(DeviceModule module) {
    return new DeviceModule_ProvideFifthFactory(module);
  }
}
