/*
 * Supplies AreaView by calling MineModule.provideAreaView on each get(), with no caching. A module
 * built with another view's constructor returns null here, and checkNotNull turns that into a
 * NullPointerException carrying the given message.
 */
package injection;

import contract.MineAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideAreaViewFactory implements Factory<MineAddressContract.AreaView> {

  private final MineModule module;

  public MineModule_ProvideAreaViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineAddressContract.AreaView get() {
    return provideInstance();
  }

  public MineAddressContract.AreaView provideInstance() {
    return Preconditions.checkNotNull(
        module.provideAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineAddressContract.AreaView> create(MineModule module) {
    return new MineModule_ProvideAreaViewFactory(module);
  }
}
