/*
 * Supplies AdviceView by calling MineModule.provideAdviceView on every get(), with no caching. If
 * the module was built with the AddressView or AreaView constructor, the field is null and
 * checkNotNull throws NullPointerException with the given message.
 */
package injection;

import contract.MineAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideAdviceViewFactory implements Factory<MineAddressContract.AdviceView> {

  private final MineModule module;

  public MineModule_ProvideAdviceViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineAddressContract.AdviceView get() {
    return provideInstance();
  }

  public MineAddressContract.AdviceView provideInstance() {
    return Preconditions.checkNotNull(
        module.provideAdviceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineAddressContract.AdviceView> create(MineModule module) {
    return new MineModule_ProvideAdviceViewFactory(module);
  }
}
