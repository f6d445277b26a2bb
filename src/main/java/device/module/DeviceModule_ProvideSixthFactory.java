/*
 * Turns DeviceModule.provideSixth into a Factory for the DriverListView; each get re-reads the
 * module and throws NullPointerException on a null view, as when the module was built around
 * another view.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideSixthFactory
    implements Factory<DeviceListContract.DriverListView> {
  private final DeviceModule module;

  public DeviceModule_ProvideSixthFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.DriverListView get() {
    return Preconditions.checkNotNull(
        module.provideSixth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.DriverListView> create(DeviceModule module) {
    return new DeviceModule_ProvideSixthFactory(module);
  }
}
