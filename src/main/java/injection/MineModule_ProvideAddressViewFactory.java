/*
 * Supplies AddressView by calling MineModule.provideAddressView on every get(), with no caching. A
 * null result, as when the module was built with another view's constructor, throws
 * NullPointerException with the given message before any presenter receives it.
 */
package injection;

import contract.MineAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideAddressViewFactory implements Factory<MineAddressContract.AddressView> {

  private final MineModule module;

  public MineModule_ProvideAddressViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineAddressContract.AddressView get() {
    return provideInstance();
  }

  public MineAddressContract.AddressView provideInstance() {
    return Preconditions.checkNotNull(
        module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineAddressContract.AddressView> create(MineModule module) {
    return new MineModule_ProvideAddressViewFactory(module);
  }
}
