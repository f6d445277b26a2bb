/*
 * Turns DeviceModule.provideFirst into a Factory for the DeviceAddView; each get re-reads the
 * module and throws NullPointerException on a null view, as when the module was built around
 * another view.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideFirstFactory
    implements Factory<DeviceListContract.DeviceAddView> {
  /**
   * Holds the DeviceModule despite the name.
   */
  private final DeviceModule ProvideFirstFactory;

  public DeviceModule_ProvideFirstFactory(DeviceModule module) {

    assert module != null;
    this.ProvideFirstFactory = module;
  }

  @Override
  public DeviceListContract.DeviceAddView get() {
    return Preconditions.checkNotNull(
        ProvideFirstFactory.provideFirst(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.DeviceAddView> create(DeviceModule module) {
    return new DeviceModule_ProvideFirstFactory(module);
  }
}
