/*
 * Turns DeviceModule.provideThird into a Factory for the ModelView: create wraps the module, and
 * each get calls provideThird again and throws NullPointerException with the given message when it
 * returns null.
 */
package device.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

public final class DeviceModule_ProvideThirdFactory
    implements Factory<DeviceListContract.ModelView> {
  private final DeviceModule module;

  public DeviceModule_ProvideThirdFactory(DeviceModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceListContract.ModelView get() {
    return Preconditions.checkNotNull(
        module.provideThird(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListContract.ModelView> create(DeviceModule module) {
    return new DeviceModule_ProvideThirdFactory(module);
  }
}
