/*
 * Turns DeviceModule.provideSecond into a Factory for the DeviceEditView; each get re-reads the
 * module and throws NullPointerException on a null view, as when the module was built around
 * another view.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideSecondFactory
    implements Factory<DeviceListContract.DeviceEditView> {
  private final DeviceModule module;

  public DeviceModule_ProvideSecondFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.DeviceEditView get() {
    return Preconditions.checkNotNull(
        module.provideSecond(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.DeviceEditView> create(DeviceModule module) {
    return new DeviceModule_ProvideSecondFactory(module);
  }
}
