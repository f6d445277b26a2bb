/*
 * Turns DeviceModule.provideSeventh into a Factory for the DeviceListView; each get re-reads the
 * module and throws NullPointerException on a null view, as when the module was built around
 * another view.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideSeventhFactory
    implements Factory<DeviceListContract.DeviceListView> {
  private final DeviceModule module;

  public DeviceModule_ProvideSeventhFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.DeviceListView get() {
    return Preconditions.checkNotNull(
        module.provideSeventh(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.DeviceListView> create(DeviceModule module) {
    return new DeviceModule_ProvideSeventhFactory(module);
  }
}
